package asn1;

import org.bouncycastle.asn1.s_2;

public interface Asn1Encodable {

    /**
     * AbstractAsn1Encodable bases equals, hashCode and both encodings on this result.
     */
    s_2 toAsn1Object();
}
