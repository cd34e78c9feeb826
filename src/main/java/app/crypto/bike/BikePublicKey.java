/*
 * A public key wrapping one byte array. The array is copied when stored and again when encoded, so
 * neither the constructor's caller nor getEncoded's caller shares the internal array.
 */
package app.crypto.bike;
import org.bouncycastle.util.Arrays;

public class BikePublicKey extends BikeKey {
	byte[] publicKeyBits;

	public BikePublicKey(BikeParameters parameters, byte[] publicKeyBits) {
		super(false, parameters);

		this.publicKeyBits = Arrays.clone(publicKeyBits);
	}

	public byte[] getEncoded() {
		return Arrays.clone(this.publicKeyBits);
	}
}
