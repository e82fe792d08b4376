/*
 * Callback for purchase outcomes: onResult gets SUCCESS or FAIL and the product number.
 */
package spider.core;

public interface PayListener {
	public static final int SUCCESS = 1;
	public static final int FAIL = 2;

	public void onResult(int Result, int index);
}
