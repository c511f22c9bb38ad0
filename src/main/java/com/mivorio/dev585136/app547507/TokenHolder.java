/*
 * Holds one shared Token instance, created when this class initializes.
 */
package com.mivorio.dev585136.app547507;

final class TokenHolder {
  public static final Token token = new Token((byte) 0);
}
