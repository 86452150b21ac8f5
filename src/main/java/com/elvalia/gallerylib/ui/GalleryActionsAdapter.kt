package com.elvalia.gallerylib.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gallery.R

/**
 * The grid's tiles before or after the images: the camera and the system picker.
 */
internal class GalleryActionsAdapter(
    private val onActionClick: (GalleryAction, View) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class GalleryAction { CAMERA, NATIVE_GALLERY }

    private val actions = GalleryAction.values()

    override fun getItemViewType(position: Int): Int = actions[position].ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val action = actions[viewType]
        val layout =
            when (action) {
                GalleryAction.CAMERA -> R.layout.view_gallery_lib_action_camera
                GalleryAction.NATIVE_GALLERY -> R.layout.view_gallery_lib_action_gallery
            }
        val root = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        root.setOnClickListener { onActionClick(action, it) }
        return object : RecyclerView.ViewHolder(root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun getItemCount(): Int = actions.size
}
