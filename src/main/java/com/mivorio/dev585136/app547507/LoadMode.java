package com.mivorio.dev585136.app547507;

/**
 * Which ads a screen asks for.
 */
enum LoadMode {
    NONE
}
