/*
 * Contract for types that can convert themselves to an ASN.1 primitive.
 */
package asn1;

import org.bouncycastle.asn1.ASN1Primitive;

public interface Asn1Encodable {

    ASN1Primitive toAsn1Object();
}
