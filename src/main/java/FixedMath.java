/**
 *
 * Fixed-point maths with 15 fraction bits (one is 1 << 15); angles are fixed-point degrees.
 *
 */
public class FixedMath
{
	public static final int ONE = 1 << 15;

	public static int toFixed(int n)
	{
		return n << 15;
	}

	public static int degrees(int d)
	{
		return d << 15;
	}

	public static int mul(int a, int b)
	{
		// Widens to long so the product, which carries 30 fraction bits, cannot overflow before
		// shifting back to 15; 2.0 (65536) times 1.5 (49152) gives 98304, which is 3.0.
		return (int)((long)a * (long)b >> 15);
	}

	public static int multiply(int a, int b)
	{
		return mul(a, b);
	}

	public static int div(int a, int b)
	{
		if(b == 0) {
			// A zero divisor yields 0 instead of throwing.
			return 0;
		}
		return (int)(((long)a << 15) / (long)b);
	}

	public static int divide(int a, int b)
	{
		return div(a, b);
	}

	// perspective scale: a * b with 10 fraction bits
	public static int scaleBy(int a, int b)
	{
		return (int)((long)a * (long)b >> 10);
	}

	public static int sqrt(int a)
	{
		if(a <= 0) {
			return 0;
		}
		// Shifting first keeps 15 fraction bits in the root; 4.0 (131072) gives 65536, which is
		// 2.0.
		return (int)Math.sqrt((double)((long)a << 15));
	}

	public static int sin(int angle)
	{
		// Adding 0.5 before flooring rounds to nearest; 90 degrees gives 32768.
		return (int)Math.floor(Math.sin(Math.toRadians(angle / (double)ONE)) * ONE + 0.5);
	}

	public static int cos(int angle)
	{
		return (int)Math.floor(Math.cos(Math.toRadians(angle / (double)ONE)) * ONE + 0.5);
	}
}
