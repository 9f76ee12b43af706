/*
 * Base screen: in onCreate it sets the layout, binds views with ButterKnife, then calls initView
 * and initData. It unbinds in onDestroy.
 */
package com.calvovan.lib_common.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import butterknife.Unbinder

/**
 * Base screen of this module: sets the layout, binds its views, then runs initView and initData.
 */
abstract class BaseActivity : AppCompatActivity() {
    protected lateinit var mContext: Context
    private var unbinder: Unbinder? = null

    protected abstract val layoutId: Int

    protected abstract fun initView()

    protected abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setContentView(layoutId)
        // Must follow setContentView, because ButterKnife finds the annotated views in the content
        // that has already been set.
        unbinder = ButterKnife.bind(this)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null only if onCreate never reached the bind.
        unbinder?.unbind()
    }
}
