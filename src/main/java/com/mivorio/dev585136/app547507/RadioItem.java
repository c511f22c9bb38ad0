/*
 * Final BaseItem subtype with no members of its own.
 */
package com.mivorio.dev585136.app547507;

public final class RadioItem extends BaseItem {
}
