/*
 * Holds four int ids for avatar, name, tag and comment.
 */
package com.fendatec.wordoffice.model

data class Comment(
    val avatarId: Int,
    val nameId: Int,
    val tagId: Int,
    val commentId: Int
)
