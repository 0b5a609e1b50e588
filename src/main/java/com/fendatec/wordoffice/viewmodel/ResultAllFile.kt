package com.fendatec.wordoffice.viewmodel

import app.core.DocumentInfo

/** The outcome of one load of every document on the storage. */
data class ResultAllFile(val documents: List<DocumentInfo>)
