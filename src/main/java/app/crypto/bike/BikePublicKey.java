package app.crypto.bike;

public class BikePublicKey extends BikeKey {
	byte[] publicKeyBits;

	public BikePublicKey(BikeParameters parameters, byte[] publicKeyBits) {
		super(false, parameters);

		this.publicKeyBits = Pn.a_2.f(publicKeyBits);
	}

	public byte[] getEncoded() {
		return Pn.a_2.f(this.publicKeyBits);
	}
}
