/*
 * Holds an ordered list of Level values as one game record.
 */
package com.meldalix.guideunder.data

data class Game(val gameList: List<Level>)
