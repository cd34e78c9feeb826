/*
 * Splits a string on dots one token per call. A position of -1 marks exhaustion, so an empty input
 * or a trailing dot still yields one final empty token.
 */
package asn1;

public class DotTokenizer
{
   private String input;
   private int position;

   public DotTokenizer(String value)
   {
      this.input = value;
      this.position = 0;
   }

   public boolean hasMoreTokens()
   {
      return (position != -1);
   }

   public String nextToken()
   {
      if (position == -1)
      {
         return null;
      }

      int nextPosition = input.indexOf('.', position);
      String token;

      if (nextPosition == -1)
      {
         token = input.substring(position);
         position = -1;
         return token;
      }

      token = input.substring(position, nextPosition);
      // Stepping past the dot means two adjacent dots produce an empty token.
      position = nextPosition + 1;

      return token;
   }
}
