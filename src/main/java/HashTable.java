/**
 * Finds values by int key in eleven chained buckets.
 */
public class HashTable
{
	private HashEntry buckets[] = new HashEntry[11];

	public Object get(int key)
	{
		// Masking the sign bit keeps the index non-negative: key -1 maps to 2147483647 % 11 = 1.
		for(HashEntry entry = this.buckets[(key & 0x7fffffff) % this.buckets.length]; entry != null; entry = entry.next) {
			if(entry.key == key) {
				return entry.value;
			}
		}
		return null;
	}
}
