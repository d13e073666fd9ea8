package com.valrira.commonlib.entity;

/**
 * Game data that the game reports to the channel.
 */
public class GameData {
}
