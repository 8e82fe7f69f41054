/**
 * Node in a bucket chain: an int key, its value and the next node.
 */
public class HashEntry
{
	public int key;
	public Object value;
	public HashEntry next;
}
