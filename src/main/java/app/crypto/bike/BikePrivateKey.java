/*
 * A private key made of three byte arrays. Each array is copied when the key is built, so later
 * changes to the caller's arrays leave the key unchanged. The encoding joins them in the order h0,
 * h1, sigma.
 */
package app.crypto.bike;
import org.bouncycastle.util.Arrays;

public class BikePrivateKey extends BikeKey {
	private byte[] secretKeyH0;
	private byte[] secretKeyH1;
	private byte[] secretKeySigma;

	public BikePrivateKey(BikeParameters parameters, byte[] secretKeyH0, byte[] secretKeyH1, byte[] secretKeySigma) {
		super(true, parameters);

		this.secretKeyH0 = Arrays.clone(secretKeyH0);
		this.secretKeyH1 = Arrays.clone(secretKeyH1);
		this.secretKeySigma = Arrays.clone(secretKeySigma);
	}

	public byte[] getEncoded() {
		return Arrays.concatenate(this.secretKeyH0, this.secretKeyH1, this.secretKeySigma);
	}
}
