/*
 * Holds one shared Guard instance, created when this class initializes.
 */
package com.mivorio.dev585136.app547507;

final class GuardHolder {
  public static final Guard guard = new Guard((byte) 0);
}
