/*
 * Bundles a page of items with a total; the private constructor forces use of create (STATE_INIT)
 * or more (STATE_MORE).
 */
package com.ralritec.ui.base.models

data class PagerData<T> private constructor(val datas: List<T>, val total: Long, val state: Int) {

    companion object {

        val STATE_INIT = 1

        val STATE_MORE = 2

        fun <T> create(datas: List<T>, total: Long) = PagerData(datas, total, STATE_INIT)

        fun <T> more(datas: List<T>, total: Long) = PagerData(datas, total, STATE_MORE)
    }
}
