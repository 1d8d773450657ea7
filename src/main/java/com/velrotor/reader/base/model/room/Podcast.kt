/*
 * A stored podcast's id and title, without its feed id.
 */
package com.velrotor.reader.base.model.room

data class Podcast(val id: String, val title: String)
