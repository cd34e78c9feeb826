/*
 * Defines the three fixed BIKE parameter sets. Each set builds its derived sizes and ring tables
 * once, when the set is created.
 */
package app.crypto.bike;

public class BikeParameters implements org.bouncycastle.crypto.CipherParameters {

	public static final BikeParameters BIKE128;
	public static final BikeParameters BIKE192;
	public static final BikeParameters BIKE256;
	private BikeDerivedParams decoder;
	private int iterations;
	private int blockBits;
	private int codeLength;
	private int hashRounds;
	private String name;
	private int ringSize;
	final private int securityBits;
	private int weight;

	static {
		// The argument order is name, n, r, w, blockBytes, iterations, tau and security bits. Each
		// n is odd and below 65536, as PrecomputedRing requires.
		BIKE128 = new BikeParameters("bike128", 12323, 142, 134, 256, 5, 3, 128);
		BIKE192 = new BikeParameters("bike192", 24659, 206, 199, 256, 5, 3, 192);
		BIKE256 = new BikeParameters("bike256", 40973, 274, 264, 256, 5, 3, 256);
	}

	private BikeParameters(String name, int n, int r, int w, int blockBytes, int iterations, int tau, int securityBits) {
		this.name = name;
		this.ringSize = n;
		this.codeLength = r;
		this.weight = w;
		this.blockBits = blockBytes;
		this.iterations = iterations;
		this.hashRounds = tau;
		this.securityBits = securityBits;
		this.decoder = new BikeDerivedParams(n, r, w, blockBytes, iterations, tau);
	}

	public String getName() {
		return this.name;
	}

	public int getRingBytes() {
		// Gives the bytes needed for ringSize bits, rounded up: 12323 bits need 1541 bytes.
		return (this.ringSize + 7) / 8;
	}
}
