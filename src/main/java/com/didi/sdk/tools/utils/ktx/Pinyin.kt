/*
 * Converts a Chinese string to lowercase, toneless pinyin with pinyin4j, either for every
 * character or only for the first.
 */
package com.didi.sdk.tools.utils.ktx

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 汉字字符串转拼音
 *
 * @param fullSpell true 转换全部字符，false 只转换第一个字符
 */
fun String?.toPinYin(fullSpell: Boolean): String? {
    val sequence = this?.trim()
    // Input that is blank or only whitespace returns null, not an empty string.
    if (sequence.isNullOrEmpty()) {
        return null
    }
    val format = HanyuPinyinOutputFormat()
    // WITH_V writes ü as v.
    format.vCharType = HanyuPinyinVCharType.WITH_V
    format.caseType = HanyuPinyinCaseType.LOWERCASE
    format.toneType = HanyuPinyinToneType.WITHOUT_TONE
    val sb = StringBuffer()
    if (this != null) {
        for (ch in sequence) {
            var array: Array<String>? = null
            try {
                array = PinyinHelper.toHanyuPinyinStringArray(ch, format)
            } catch (throwable: Throwable) {
                // conversion failure falls back to the raw character
            }
            // Only the first reading of a character with several readings is used. Characters with
            // no reading, such as digits, are copied as they are, so "北京" gives "beijing".
            if (!array.isNullOrEmpty()) {
                sb.append(array[0])
            } else {
                sb.append(ch)
            }
            // With fullSpell false, " 北京" gives just "bei".
            if (!fullSpell) {
                break
            }
        }
    }
    return sb.toString()
}
