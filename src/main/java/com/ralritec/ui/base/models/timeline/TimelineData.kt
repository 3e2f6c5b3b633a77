/*
 * Mutable title/datetime pair; both nullable, default null, so buildable empty.
 */
package com.ralritec.ui.base.models.timeline

data class TimelineData(
  var title: String? = null,
  var datetime: String? = null,
)
