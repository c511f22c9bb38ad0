/*
 * Two package-visible static int fields, both zero until something assigns them.
 */
package com.mivorio.dev585136.app547507;

public final class Limits {
	static int minValue;
	static int maxValue;
}
