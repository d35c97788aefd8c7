/*
 * Shows the default blocking screen in Compose. Dependencies are taken from CallBlocking's
 * dependency manager when the activity is constructed, and onCreate builds a repository and view
 * model from them.
 */
package com.pelririx.blocking.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.pelririx.blocking.CallBlocking
import com.pelririx.blocking.PreferencesManager
import com.pelririx.blocking.db.BlockingDataBase

internal class CDODefaultBlockingActivity : ComponentActivity() {

    private val preferencesManager: PreferencesManager
    private val database: BlockingDataBase
    init {
        val blockingDependencyManager = CallBlocking.dependencyManager
        // The !! throws if the dependency manager is not yet set when Android constructs this
        // activity.
        preferencesManager = blockingDependencyManager!!.preferencesManager
        database = blockingDependencyManager.blockingDatabase
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are created directly on every onCreate instead of through a ViewModel provider, so
        // they are rebuilt after recreation.
        val repository = BlockingActivityRepository(this, preferencesManager, database)
        val viewModel = BlockingActivityViewModel(repository)

        setContent {
            // The composable calls this lambda to close the activity.
            CDODefaultBlockingActivityCompose(viewModel) {
                finish()
            }
        }
    }
}
