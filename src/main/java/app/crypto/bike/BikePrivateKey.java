package app.crypto.bike;
import org.bouncycastle.util.Arrays;

public class BikePrivateKey extends BikeKey {
	private byte[] secretKeyH0;
	private byte[] secretKeyH1;
	private byte[] secretKeySigma;

	public BikePrivateKey(BikeParameters parameters, byte[] secretKeyH0, byte[] secretKeyH1, byte[] secretKeySigma) {
		super(true, parameters);

		this.secretKeyH0 = Arrays.f(secretKeyH0);
		this.secretKeyH1 = Arrays.f(secretKeyH1);
		this.secretKeySigma = Arrays.f(secretKeySigma);
	}

	public byte[] getEncoded() {
		return Arrays.i(this.secretKeyH0, this.secretKeyH1, this.secretKeySigma);
	}
}
