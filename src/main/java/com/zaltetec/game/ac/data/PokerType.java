package com.zaltetec.game.ac.data;

import com.zaltetec.game.ac.element.PokerSprite;

import java.util.ArrayList;

/**
 * A group of cards played together; its size orders it in SizeComparator.
 */
public class PokerType extends ArrayList<PokerSprite> {
}
