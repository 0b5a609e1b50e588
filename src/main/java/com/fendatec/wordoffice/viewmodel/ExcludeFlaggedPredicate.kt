/*
 * Sort key that is true for unflagged items; false sorts first.
 */
package com.fendatec.wordoffice.viewmodel

import app.core.DocumentInfo

internal object ExcludeFlaggedPredicate : Function1<DocumentInfo, Boolean> { override fun invoke(item: DocumentInfo): Boolean = !item.isFlagged }
