package payroll.model;

import F3.C_2;

/**
 * Abstract. Its three nested abstract classes declare no members of their own.
 */
public abstract class BaseRecord implements C_2.a_2 {

   public abstract static class RecordPartA {
   }

   public abstract static class RecordPartB {
   }

   public abstract static class RecordPartC {
   }

}
