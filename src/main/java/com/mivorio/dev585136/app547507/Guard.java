/*
 * Stateless class, constructible only within its package through an ignored byte argument.
 */
package com.mivorio.dev585136.app547507;

public final class Guard {
  private Guard() {
  }

  Guard(byte marker) {
    this();
  }
}
