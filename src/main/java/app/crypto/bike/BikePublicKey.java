package app.crypto.bike;
import org.bouncycastle.util.Arrays;

public class BikePublicKey extends BikeKey {
	byte[] publicKeyBits;

	public BikePublicKey(BikeParameters parameters, byte[] publicKeyBits) {
		super(false, parameters);

		this.publicKeyBits = Arrays.f(publicKeyBits);
	}

	public byte[] getEncoded() {
		return Arrays.f(this.publicKeyBits);
	}
}
