package asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * Extended by EncodableInput and EncodableStream together with Asn1Encodable.
 */
public interface Asn1Source {

    /**
     * Read an object from the source.
     *
     * @return an ASN.1 object.
     * @throws IOException if a problem occurs.
     */
    ASN1Primitive readASN1Object() throws IOException;
}
