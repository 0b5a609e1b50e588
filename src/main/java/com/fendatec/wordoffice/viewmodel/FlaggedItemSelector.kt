/*
 * Returns isFlagged as is; paired with ExcludeFlaggedPredicate when sorting folder listings.
 */
package com.fendatec.wordoffice.viewmodel

import app.core.DocumentInfo

internal object FlaggedItemSelector : Function1<DocumentInfo, Boolean> { override fun invoke(item: DocumentInfo): Boolean = item.isFlagged }
