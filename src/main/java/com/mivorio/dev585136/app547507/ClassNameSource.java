package com.mivorio.dev585136.app547507;

/**
 * Interface class for working with String array sources.
 */
public interface ClassNameSource extends ClassNameProvider {
}
