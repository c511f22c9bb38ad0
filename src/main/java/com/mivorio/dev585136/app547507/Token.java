/*
 * Stateless class, constructible only inside its package via an ignored byte argument.
 */
package com.mivorio.dev585136.app547507;

public final class Token {
  private Token() {
  }

  Token(byte marker) {
    this();
  }
}
