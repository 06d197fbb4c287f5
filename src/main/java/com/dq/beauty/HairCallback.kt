package com.dq.beauty

/**
 * hairEdit answers like emojiEdit (the result image as base64 in ib) and is handled the same way.
 */
typealias HairCallback = EmojiCallback
