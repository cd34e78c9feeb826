/*
 * ASN.1 encodable source that also exposes its content through openStream.
 */
package asn1;

import java.io.InputStream;

public interface EncodableStream extends Asn1Encodable, Asn1Source {

    InputStream openStream();
}
