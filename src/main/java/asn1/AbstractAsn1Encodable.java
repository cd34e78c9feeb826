/*
 * Derives equality, hashing and byte encoding from the single ASN.1 primitive each subclass
 * returns from toAsn1Object. Every public method converts first and then delegates to that
 * primitive, so two objects compare equal exactly when their primitives do.
 */
package asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;

import org.bouncycastle.util.Encodable;

/**
 * Base class deriving equality, hashing and encoding from toAsn1Object().
 */
public abstract class AbstractAsn1Encodable implements Asn1Encodable, Encodable {
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Accepts any Asn1Encodable, not just subclasses, so equality can hold across different
        // implementations.
        if ((o == null) || !(o instanceof Asn1Encodable)) {
            return false;
        }

        ASN1Primitive thisObject = this.toAsn1Object();
        ASN1Primitive otherObject = ((Asn1Encodable) o).toAsn1Object();

        return thisObject.equals(otherObject);
    }

    @Override
    public byte[] getEncoded() throws IOException {

        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        this.toAsn1Object().encodeTo(bOut);

        return bOut.toByteArray();
    }

    @Override
    public int hashCode() {
        return this.toAsn1Object().hashCode();
    }

    /**
     * The encoding name goes unchanged to encodeTo, which picks the output rules.
     */
    public byte[] getEncodedAs(String encoding) throws IOException {

        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        this.toAsn1Object().encodeTo(bOut, encoding);

        return bOut.toByteArray();
    }

    public abstract ASN1Primitive toAsn1Object();
}
