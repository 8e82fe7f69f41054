/**
 * Static fixed-point helpers where 4096 acts as 1.0, as the 12-bit shift in multiply shows. They
 * cover decimal parsing, long-based multiply and divide, a Newton square root and polynomial sine
 * and arcsine, from which cos and atan are built.
 */
public class FixedMath2 {
	private static int[] scaleTable = new int[]{4096, 11134, 30266, 82270, 223636};
	public static int scale1 = scaleTable[1];

	public static int parseFixed(String value) {
		int start = 0;
		if (value.charAt(0) == '-') {
			start = 1;
		}
		String fraction = "-1";
		int dot = value.indexOf('.');
		if (dot >= 0) {
			fraction = value.substring(dot + 1);
			while (fraction.length() < 4) {
				fraction += "0";
			}
			if (fraction.length() > 4) {
				fraction = fraction.substring(0, 4);
			}
		} else {
			dot = value.length();
		}

		int intPart = 0;
		if (start != dot) {
			intPart = Integer.parseInt(value.substring(start, dot));
		}
		// Four fractional digits are scaled by 4096 / 10000: "1.5" gives 4096 + (5001 << 12) /
		// 10000 = 4096 + 2048 = 6144. With no dot the default "-1" makes the fraction term 0.
		int result = (intPart << 12) + (Integer.parseInt(fraction) + 1 << 12) / 10000;
		if (start == 1) {
			result = -result;
		}
		return result;
	}

	public static int multiply(int a, int b) {
		return (int) ((long) a * (long) b >> 12);
	}

	public static int divide(int a, int b) {
		if (b == 0) {
			return 0;
		}
		// Shifting left by 24 then right by 12 yields (a << 12) / b with a long dividend, e.g.
		// divide(4096, 8192) = 2048.
		return (int) (((long) a << 24) / b >> 12);
	}

	public static int abs(int value) {
		if (value < 0) {
			return -value;
		}
		return value;
	}

	public static int sqrtIterative(int value, int iterations) {
		if (value < 0) {
			return 0;
		}
		if (value == 0) {
			return 0;
		}
		// Newton steps start halfway between value and 1.0; sqrt(4096) stays 4096 from the first
		// step.
		int guess = value + 4096 >> 1;
		for (int i = 0; i < iterations; i++) {
			guess = guess + divide(value, guess) >> 1;
		}
		if (guess < 0) {
			return 0;
		}
		return guess;
	}

	public static int sqrt(int value) {
		return sqrtIterative(value, 16);
	}

	public static int sin(int angle) {
		int period = 1474560;
		int quarter = 368640;
		int sample = multiply(angle, divide(period >> 1, 12868)) % period;
		if (sample < 0) {
			sample += period;
		}
		int mirrored = sample;
		if (sample >= quarter && sample < period - quarter) {
			mirrored = (period >> 1) - sample;
		} else if (sample >= period - quarter && sample < period) {
			mirrored = -(period - sample);
		}
		// The fold maps the sample into [-quarter, quarter], and quarter / 90 is 4096, so idx runs
		// from -1.0 to 1.0; at idx 4096 the odd polynomial gives -18 + 326 - 2646 + 6434 = 4096.
		int idx = mirrored / 90;
		int idxSq = multiply(idx, idx);
		int c1 = -18;
		int c2 = 326;
		int c3 = -2646;
		int c4 = 6434;
		return multiply(multiply(multiply(multiply(c1, idxSq) + c2, idxSq) + c3, idxSq) + c4, idx);
	}

	public static int asin(int value) {
		if (abs(value) > 4096) {
			return 0;
		}
		boolean flip = value < 0;
		if (flip) {
			value = -value;
		}
		int poly = 35;
		int poly2 = -146;
		int poly3 = 347;
		int poly4 = -877;
		int poly5 = 6434;
		// At 0 the polynomial is 6434 and sqrt(4096) is 4096, so the result is 0; at 4096 the root
		// is 0 and the result is 6434, the constant cos subtracts from.
		int result = poly5 - multiply(sqrt(4096 - value), multiply(multiply(multiply(multiply(poly, value) + poly2, value) + poly3, value) + poly4, value) + poly5);
		return flip ? -result : result;
	}

	public static int cos(int angle) {
		int complement = 6434;
		return sin(complement - angle);
	}

	public static int atan(int value) {
		return asin(divide(value, sqrt(4096 + multiply(value, value))));
	}
}
