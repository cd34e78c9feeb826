/*
 * Turns one parameter set's numbers into byte sizes and a ring helper; PrecomputedRing rejects a
 * degree that is even or above 65535.
 */
package app.crypto.bike;

class BikeDerivedParams {
	private int cols;
	private int degree;
	private int degreeBytes;
	private int doubleDegreeBytes;
	private int halfRows;
	private int hBytes;
	final private PrecomputedRing ring;
	private int rows;
	private int t;
	private int u;

	public BikeDerivedParams(int n, int r, int w, int t, int l, int u) {
		this.degree = n;
		this.rows = r;
		this.cols = w;
		this.t = l;
		this.u = u;
		this.halfRows = r / 2;
		this.hBytes = t / 8;
		// Rounds bits up to whole bytes: n = 12323 gives 12330 >>> 3 = 1541.
		this.degreeBytes = n + 7 >>> 3;
		this.doubleDegreeBytes = n * 2 + 7 >>> 3;
		this.ring = new PrecomputedRing(this.degree);
	}
}
