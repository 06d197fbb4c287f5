/*
 * Holds fixed catalogues for the app's pickers as companion-object members: arrays of drawable ids
 * and nicknames, plus three computed lists of ToolBean entries. The arrays are single shared
 * instances that any caller can read or replace. fairList, effectList and emojiList instead build
 * a new ArrayList on every read, so changes a caller makes to one returned list are never seen by
 * the next read. Each ToolBean is built from a drawable id, five integers and two strings, and
 * entries keep the order in which they are added.
 */
package com.dq.beauty

import com.dq.app.R

class AppDataSource {
    /**
     * Everything sits in the companion object, so callers reach AppDataSource.toolArray and the
     * others without an instance. toolArray holds 10 drawable ids, while headArray and nameArray
     * hold 20 entries each, so any index from 0 to 19 is valid in both. Because all three are
     * vars, reassigning one changes it for every later reader.
     */
    companion object {
        /**
         * 图片
         */
        var toolArray = arrayOf(
            R.drawable.tool1,
            R.drawable.tool2,
            R.drawable.tool3,
            R.drawable.tool4,
            R.drawable.tool5,
            R.drawable.tool6,
            R.drawable.tool7,
            R.drawable.tool8,
            R.drawable.tool9,
            R.drawable.tool10,
        )

        /**
         * 图片
         */
        var headArray = arrayOf(
            R.drawable.head_1,
            R.drawable.head_2,
            R.drawable.head_3,
            R.drawable.head_4,
            R.drawable.head_5,
            R.drawable.head_6,
            R.drawable.head_7,
            R.drawable.head_8,
            R.drawable.head_9,
            R.drawable.head_10,
            R.drawable.head_11,
            R.drawable.head_12,
            R.drawable.head_13,
            R.drawable.head_14,
            R.drawable.head_15,
            R.drawable.head_16,
            R.drawable.head_17,
            R.drawable.head_18,
            R.drawable.head_19,
            R.drawable.head_20,
        )

        /**
         * 昵称
         */
        var nameArray = arrayOf(
            "桃气奶芙酱",
            "莓莓气泡饮",
            "奶霜泡芙喵",
            "芋泥啵啵糖",
            "芝士绵绵冰",
            "晚星织月纱",
            "雾里摘星记",
            "樱落浅吟时",
            "沐光拾暖记",
            "青柠映窗纱",
            "薄荷撞冰山",
            "野莓穿雾来",
            "鲸落软糖海",
            "极光漫舞裙",
            "星屑坠入眸",
            "苔藓抱月光",
            "松露酿晚风",
            "蕨雾漫裙摆",
            "露莓缀晨雾",
            "桉叶藏星屑",
        )

        /**
         * Builds six entries, hair0 to hair5, that differ only in the second argument: -100 for
         * the first, 0 to 3 for the next four and 901 for the last. Reading fairList twice gives
         * two separate lists with equal contents.
         */
        val fairList: MutableList<ToolBean> get() {
            var list = arrayListOf<ToolBean>()
            var bean0 = ToolBean(R.drawable.hair0, -100, 0, 0, 0, 0, "", "")
            list.add(bean0)

            var bean = ToolBean(R.drawable.hair1, 0, 0, 0, 0, 0, "", "")
            list.add(bean)

            var bean1 = ToolBean(R.drawable.hair2, 1, 0, 0, 0, 0, "", "")
            list.add(bean1)

            var bean2 = ToolBean(R.drawable.hair3, 2, 0, 0, 0, 0, "", "")
            list.add(bean2)

            var bean3 = ToolBean(R.drawable.hair4, 3, 0, 0, 0, 0, "", "")
            list.add(bean3)

            // The value jumps from 3 to 901 here instead of continuing the sequence, so code
            // matching on this argument cannot assume the values are consecutive.
            var bean4 = ToolBean(R.drawable.hair5, 901, 0, 0, 0, 0, "", "")
            list.add(bean4)

            return list
        }

        /**
         * Builds 24 entries whose drawables run from effect0 to effect23 in order, so list index n
         * carries drawable effect n; for example, index 11 is effect11. All five integers are 0 in
         * every entry, so only the two strings tell entries apart.
         */
        val effectList: MutableList<ToolBean> get() {
            var list = arrayListOf<ToolBean>()
            // Entry 0 is the only one with both strings empty.
            var bean0 = ToolBean(R.drawable.effect0, 0, 0, 0, 0, 0, "", "")
            list.add(bean0)

            // Entries 1 to 10, 14, 17 and 18 set only the first string and leave the second empty.
            var bean1 = ToolBean(R.drawable.effect1, 0, 0, 0, 0, 0, "img2img_disney_3d_style_usage", "")
            list.add(bean1)

            var bean2 = ToolBean(R.drawable.effect2, 0, 0, 0, 0, 0, "img2img_real_mix_style_usage", "")
            list.add(bean2)

            var bean3 = ToolBean(R.drawable.effect3, 0, 0, 0, 0, 0, "img2img_pastel_boys_style_usage", "")
            list.add(bean3)

            var bean4 = ToolBean(R.drawable.effect4, 0, 0, 0, 0, 0, "img2img_cartoon_style_usage", "")
            list.add(bean4)

            var bean5 = ToolBean(R.drawable.effect5, 0, 0, 0, 0, 0, "img2img_makoto_style_usage", "")
            list.add(bean5)

            var bean6 = ToolBean(R.drawable.effect6, 0, 0, 0, 0, 0, "img2img_rev_animated_style_usage", "")
            list.add(bean6)

            var bean7 = ToolBean(R.drawable.effect7, 0, 0, 0, 0, 0, "img2img_blueline_style_usage", "")
            list.add(bean7)

            var bean8 = ToolBean(R.drawable.effect8, 0, 0, 0, 0, 0, "img2img_water_ink_style_usage", "")
            list.add(bean8)

            // This first string starts with i2i_ instead of img2img_ like the others, so matching
            // on a shared prefix would miss this entry.
            var bean9 = ToolBean(R.drawable.effect9, 0, 0, 0, 0, 0, "i2i_ai_create_monet_usage", "")
            list.add(bean9)

            var bean10 = ToolBean(R.drawable.effect10, 0, 0, 0, 0, 0, "img2img_water_paint_style_usage", "")
            list.add(bean10)

            // From here some first strings repeat, and the second string tells them apart.
            // img2img_comic_style_usage appears three times (11 to 13), img2img_pretty_style_usage
            // twice (15, 16), img2img_clay_style_usage twice (19, 20) and img2img_3d_style_usage
            // three times (21 to 23). The first string alone therefore does not identify an entry.
            var bean11 = ToolBean(
                R.drawable.effect11, 0, 0, 0, 0, 0,
                "img2img_comic_style_usage", "img2img_comic_style_monet"
            )
            list.add(bean11)

            var bean12 = ToolBean(
                R.drawable.effect12, 0, 0, 0, 0, 0,
                "img2img_comic_style_usage", "img2img_comic_style_marvel"
            )
            list.add(bean12)


            var bean13 = ToolBean(
                R.drawable.effect13, 0, 0, 0, 0, 0,
                "img2img_comic_style_usage", "img2img_comic_style_future"
            )
            list.add(bean13)

            var bean14 = ToolBean(R.drawable.effect14, 0, 0, 0, 0, 0, "img2img_exquisite_style_usage", "")
            list.add(bean14)

            var bean15 = ToolBean(
                R.drawable.effect15, 0, 0, 0, 0, 0,
                "img2img_pretty_style_usage", "img2img_pretty_style_ink"
            )
            list.add(bean15)

            var bean16 = ToolBean(
                R.drawable.effect16, 0, 0, 0, 0, 0,
                "img2img_pretty_style_usage", "img2img_pretty_style_light"
            )
            list.add(bean16)

            var bean17 = ToolBean(R.drawable.effect17, 0, 0, 0, 0, 0, "img2img_ceramics_style_usage", "")
            list.add(bean17)

            var bean18 = ToolBean(R.drawable.effect18, 0, 0, 0, 0, 0, "img2img_chinese_style_usage", "")
            list.add(bean18)

            var bean19 = ToolBean(
                R.drawable.effect19, 0, 0, 0, 0, 0,
                "img2img_clay_style_usage", "img2img_clay_style_3d"
            )
            list.add(bean19)

            var bean20 = ToolBean(
                R.drawable.effect20, 0, 0, 0, 0, 0,
                "img2img_clay_style_usage", "img2img_clay_style_bubble"
            )
            list.add(bean20)

            var bean21 = ToolBean(
                R.drawable.effect21, 0, 0, 0, 0, 0,
                "img2img_3d_style_usage", "img2img_3d_style_era"
            )
            list.add(bean21)

            var bean22 = ToolBean(
                R.drawable.effect22, 0, 0, 0, 0, 0,
                "img2img_3d_style_usage", "img2img_3d_style_movie"
            )
            list.add(bean22)

            var bean23 = ToolBean(
                R.drawable.effect23, 0, 0, 0, 0, 0,
                "img2img_3d_style_usage", "img2img_3d_style_doll"
            )
            list.add(bean23)

            return list
        }

        /**
         * Builds five entries, emoji0 to emoji4, as a new list on each read.
         */
        val emojiList: MutableList<ToolBean> get() {
            var list = arrayListOf<ToolBean>()
            // Same pattern as fairList, but in the sixth argument: only the first entry has
            // -100, and the rest use 0 to 3.
            var bean0 = ToolBean(R.drawable.emoji0, 0, 0, 0, 0, -100, "", "")
            list.add(bean0)

            var bean1 = ToolBean(R.drawable.emoji1, 0, 0, 0, 0, 0, "", "")
            list.add(bean1)

            var bean2 = ToolBean(R.drawable.emoji2, 0, 0, 0, 0, 1, "", "")
            list.add(bean2)

            var bean3 = ToolBean(R.drawable.emoji3, 0, 0, 0, 0, 2, "", "")
            list.add(bean3)

            var bean4 = ToolBean(R.drawable.emoji4, 0, 0, 0, 0, 3, "", "")
            list.add(bean4)

            return list
        }

    }
}
