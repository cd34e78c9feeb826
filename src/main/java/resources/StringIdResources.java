package resources;

// String resource ids
public abstract class StringIdResources {
   /**
    * These fields are not final, so they are not compile-time constants. Each read fetches the
    * current value, and any code can reassign them.
    */
   public static int stringA = 2132017247;
   public static int stringUpperA = 2132018838;
   public static int stringA0 = 2132018864;
   public static int stringUpperA0 = 2132018890;
   /**
    * Only the letters A to G have a "1" variant. H through Z stop at the "Upper...0" name.
    */
   public static int stringA1 = 2132019306;
   public static int stringB = 2132017446;
   public static int stringUpperB = 2132018839;
   public static int stringB0 = 2132018865;
   public static int stringUpperB0 = 2132018891;
   public static int stringB1 = 2132019314;
   public static int stringC = 2132017575;
   public static int stringUpperC = 2132018840;
   public static int stringC0 = 2132018866;
   public static int stringUpperC0 = 2132018892;
   public static int stringC1 = 2132019321;
   public static int stringD = 2132018372;
   public static int stringUpperD = 2132018841;
   public static int stringD0 = 2132018867;
   public static int stringUpperD0 = 2132018893;
   public static int stringD1 = 2132019327;
   public static int stringE = 2132018816;
   public static int stringUpperE = 2132018842;
   public static int stringE0 = 2132018868;
   public static int stringUpperE0 = 2132018894;
   public static int stringE1 = 2132019328;
   public static int stringF = 2132018817;
   public static int stringUpperF = 2132018843;
   public static int stringF0 = 2132018869;
   public static int stringUpperF0 = 2132018895;
   public static int stringF1 = 2132019329;
   public static int stringG = 2132018818;
   public static int stringUpperG = 2132018844;
   public static int stringG0 = 2132018870;
   public static int stringUpperG0 = 2132018896;
   public static int stringG1 = 2132019344;
   /**
    * H has no stringH1, so the pattern of five names per letter ends here.
    */
   public static int stringH = 2132018819;
   public static int stringUpperH = 2132018845;
   public static int stringH0 = 2132018871;
   public static int stringUpperH0 = 2132019114;
   public static int stringI = 2132018820;
   public static int stringUpperI = 2132018846;
   public static int stringI0 = 2132018872;
   public static int stringUpperI0 = 2132018897;
   public static int stringJ = 2132018821;
   public static int stringUpperJ = 2132018847;
   public static int stringJ0 = 2132018873;
   public static int stringUpperJ0 = 2132018898;
   public static int stringK = 2132018822;
   public static int stringUpperK = 2132018848;
   public static int stringK0 = 2132018874;
   public static int stringUpperK0 = 2132018899;
   public static int stringL = 2132018823;
   public static int stringUpperL = 2132018849;
   public static int stringL0 = 2132018875;
   public static int stringUpperL0 = 2132018900;
   public static int stringM = 2132018824;
   public static int stringUpperM = 2132018850;
   public static int stringM0 = 2132018876;
   public static int stringUpperM0 = 2132018901;
   public static int stringN = 2132018825;
   public static int stringUpperN = 2132018851;
   public static int stringN0 = 2132018877;
   public static int stringUpperN0 = 2132018902;
   public static int stringO = 2132018826;
   public static int stringUpperO = 2132018852;
   public static int stringO0 = 2132018878;
   public static int stringUpperO0 = 2132018903;
   public static int stringP = 2132018827;
   public static int stringUpperP = 2132018853;
   public static int stringP0 = 2132018879;
   public static int stringUpperP0 = 2132018904;
   public static int stringQ = 2132018828;
   public static int stringUpperQ = 2132018854;
   public static int stringQ0 = 2132018880;
   public static int stringUpperQ0 = 2132018905;
   public static int stringR = 2132018829;
   public static int stringUpperR = 2132018855;
   public static int stringR0 = 2132018881;
   public static int stringUpperR0 = 2132018908;
   public static int stringS = 2132018830;
   public static int stringUpperS = 2132018856;
   public static int stringS0 = 2132018882;
   public static int stringUpperS0 = 2132018921;
   public static int stringT = 2132018831;
   public static int stringUpperT = 2132018857;
   public static int stringT0 = 2132018883;
   public static int stringUpperT0 = 2132018925;
   public static int stringU = 2132018832;
   public static int stringUpperU = 2132018858;
   public static int stringU0 = 2132018884;
   public static int stringUpperU0 = 2132019286;
   public static int stringV = 2132018833;
   public static int stringUpperV = 2132018859;
   public static int stringV0 = 2132018885;
   public static int stringUpperV0 = 2132019287;
   public static int stringW = 2132018834;
   public static int stringUpperW = 2132018860;
   public static int stringW0 = 2132018886;
   public static int stringUpperW0 = 2132019292;
   public static int stringX = 2132018835;
   public static int stringUpperX = 2132018861;
   public static int stringX0 = 2132018887;
   public static int stringUpperX0 = 2132019296;
   public static int stringY = 2132018836;
   public static int stringUpperY = 2132018862;
   public static int stringY0 = 2132018888;
   public static int stringUpperY0 = 2132019299;
   public static int stringZ = 2132018837;
   public static int stringUpperZ = 2132018863;
   public static int stringZ0 = 2132018889;
   public static int stringUpperZ0 = 2132019304;
}
