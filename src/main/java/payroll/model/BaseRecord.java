/*
 * Groups Apollo fragment data types: a Fragment.Data root holding three empty abstract part types,
 * two of which have a node subtype.
 */
package payroll.model;

import com.apollographql.apollo3.api.Fragment;

public abstract class BaseRecord implements Fragment.Data {

   public abstract static class RecordPartA {
   }

   public abstract static class RecordPartB {
   }

   public abstract static class RecordPartC {
   }

   public abstract static class ApplicantAdNode extends RecordPartA {
   }

   public abstract static class BookingNode extends RecordPartB {
   }

}
