package app.crypto.bike;

public class BikePrivateKey extends BikeKey {
	private byte[] secretKeyH0;
	private byte[] secretKeyH1;
	private byte[] secretKeySigma;

	public BikePrivateKey(BikeParameters parameters, byte[] secretKeyH0, byte[] secretKeyH1, byte[] secretKeySigma) {
		super(true, parameters);

		this.secretKeyH0 = Pn.a_2.f(secretKeyH0);
		this.secretKeyH1 = Pn.a_2.f(secretKeyH1);
		this.secretKeySigma = Pn.a_2.f(secretKeySigma);
	}

	public byte[] getEncoded() {
		return Pn.a_2.i(this.secretKeyH0, this.secretKeyH1, this.secretKeySigma);
	}
}
