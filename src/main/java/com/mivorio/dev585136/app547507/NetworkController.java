/*
 * Declares a final class with no members; being final, it cannot be extended.
 */
package com.mivorio.dev585136.app547507;

public final class NetworkController {
}
