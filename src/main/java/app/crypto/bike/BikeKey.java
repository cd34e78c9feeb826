/*
 * Base for both key kinds: it keeps the parameter set and tells the BouncyCastle superclass
 * whether the key is private.
 */
package app.crypto.bike;

public abstract class BikeKey extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {
	private BikeParameters parameters;

	public BikeKey(boolean isPrivate, BikeParameters parameters) {
		super(isPrivate);

		this.parameters = parameters;
	}

	public BikeParameters getParameters() {
		return this.parameters;
	}
}
