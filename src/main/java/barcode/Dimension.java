/*
 * Immutable width and height pair, both non-negative, compared by value and printed as
 * widthxheight.
 */
package barcode;

/**
 * <p>
 * Encapsulates a width and height.
 * </p>
 */
public final class Dimension {

	private final int width;
	private final int height;

	public Dimension(int width, int height) {
		// Zero is allowed; a negative value in either argument throws.
		if (width < 0 || height < 0) {
			throw new IllegalArgumentException();
		}
		this.width = width;
		this.height = height;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof Dimension) {
			Dimension d = (Dimension) other;
			return width == d.width && height == d.height;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// For example, 2x3 hashes to 2 * 32713 + 3 = 65429.
		return width * 32713 + height;
	}

	@Override
	public String toString() {
		return width + "x" + height;
	}

}
