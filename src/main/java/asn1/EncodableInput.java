/*
 * ASN.1 encodable source that also exposes its content as a stream and a length.
 */
package asn1;

import java.io.IOException;
import java.io.InputStream;

public interface EncodableInput extends Asn1Encodable, Asn1Source {

   InputStream openInputStream() throws IOException;

   int getLength();
}
