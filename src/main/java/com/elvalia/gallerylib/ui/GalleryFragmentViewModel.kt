/*
 * Drives a media-picker screen: the chosen folder feeds a paging pipeline, and a separate
 * selection state marks each item with its selection count and position. Selected items live in a
 * StateFlow. Folders, the current folder and the final result live in LiveData. Nothing loads
 * until the permission flow reports a granted state; that triggers folder loading and picks the
 * "all" folder, which starts paging. With no selection limit, a tap, camera shot or system-gallery
 * pick emits a Result at once; otherwise it is added to the selection, and
 * completeMultipleSelection emits the whole list.
 */
package com.elvalia.gallerylib.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import camera.CameraFileCreator
import com.elvalia.gallerylib.data.common.model.FaceDetectionConfig
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.data.controller.GalleryController
import com.elvalia.gallerylib.data.controller.GalleryConfiguration
import com.elvalia.gallerylib.data.paging.GalleryPagingSource
import com.elvalia.gallerylib.ui.common.data.GallerySelectionApp
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType
import com.elvalia.gallerylib.ui.common.data.LayoutOrder
import com.elvalia.gallerylib.ui.common.data.MediaUriData
import com.elvalia.gallerylib.ui.common.data.StoragePermissionState
import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaItemViewState
import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaListViewState
import folders.FoldersListItemViewState
import folders.FoldersListViewState
import mediaitem.GalleryMediaItem
import medialist.MediaListItemViewState
import state.GalleryFragmentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Gallery ekranının iş mantığını, durumunu ve veri akışını yöneten ViewModel sınıfı.
 *
 * Bu sınıf, aşağıdaki sorumlulukları üstlenir:
 * - Galeri medyalarının, klasörlerin ve seçimlerin durumunu yönetmek.
 * - Medya listesini sayfalama (paging) ile yüklemek.
 * - Kullanıcı etkileşimlerini (klasör seçimi, medya seçimi, kamera/galeri sonuçları) işlemek.
 * - Uygulamanın durumuna göre (tek/çoklu seçim, maksimum seçim sayısı) UI durumunu dışarı sağlamak.
 *
 * @param galleryController Galeri verilerini yöneten ve sayfalamayı sağlayan denetleyici.
 * @param initialMediaListState Fragment yeniden yaratıldığında önceki durumu geri yüklemek için kullanılabilir.
 * @param galleryPermissionStateProducer Depolama izni durumunu yöneten ve güncelleyen sınıf.
 * @param galleryFolderItemAllProvider "Tüm Fotoğraflar" gibi sanal klasörü sağlayan sınıf.
 * @param cameraFileCreator Kamera için dosya URI'leri oluşturan sınıf.
 * @param gallerySelectionType Galerinin seçim kurallarını (tekli/çoklu, limitler vb.) tutan nesne.
 * @param galleryPageCount Sayfalama başına yüklenecek medya sayısı.
 */
@Suppress("LongParameterList")
class GalleryFragmentViewModel(
    private val galleryController: GalleryController,
    initialMediaListState: SelectedMediaListViewState?,
    private val galleryPermissionStateProducer: GalleryPermissionStateProducer,
    private val galleryFolderItemAllProvider: GalleryFolderItemAllProvider,
    private val cameraFileCreator: CameraFileCreator,
    private val gallerySelectionType: GallerySelectionType,
    private val galleryPageCount: Int,
) : ViewModel() {

    /**
     * Starts empty with max and min counts of 0; init replaces it only for Multiple selection, so
     * other selection types keep these zero limits.
     */
    private val _mediaListState = MutableStateFlow(SelectedMediaListViewState(emptyList(), 0, 0))

    /**
     * Seçilen medyalar listesinin mevcut durumunu dışarıya açan akış.
     * View, bu akışı dinleyerek seçilen medyalar listesini günceller.
     */
    val mediaListState: Flow<SelectedMediaListViewState> = _mediaListState

    /**
     * Has no value until initializeGallery runs, so toggleFolderList, onFolderSelected's hide step
     * and isFolderListVisible do nothing or return false before folders load.
     */
    private val _folderListViewModelState = MutableLiveData<FoldersListViewState>()

    /**
     * Klasör listesinin mevcut durumunu dışarıya açan `LiveData`.
     * View, bu veriyi gözlemleyerek klasör listesini gösterir veya gizler.
     */
    val folderListViewModelState: LiveData<FoldersListViewState> = _folderListViewModelState

    /**
     * Has no initial value, so the asFlow in pagedMediaList emits nothing and no Pager is built
     * until a folder is set.
     */
    private val _selectedFolder = MutableLiveData<FoldersListItemViewState>()

    /**
     * Kullanıcının seçtiği klasörü dışarıya açan `LiveData`.
     */
    val selectedFolder: LiveData<FoldersListItemViewState> = _selectedFolder

    private val _result = MutableLiveData<GalleryFragmentState>()

    /**
     * Galeri işleminin nihai sonucunu dışarıya açan `LiveData`.
     * View tarafından gözlemlenerek sonucun yayınlanması sağlanır.
     */
    val result: LiveData<GalleryFragmentState> = _result

    /**
     * Depolama izni durumunu dışarıya açan `LiveData`.
     * View, bu duruma göre izin ekranı göstermeye karar verir.
     */
    val permissionState: LiveData<GalleryPermissionState> =
        galleryPermissionStateProducer.observePermissionState().asLiveData(viewModelScope.coroutineContext)

    /**
     * Only read when a system-gallery result is wrapped in NativeGallery; setGallerySelectionApp
     * should be called before that result arrives.
     */
    private var gallerySelectionApp: GallerySelectionApp = GallerySelectionApp.NativeApp

    /**
     * Each folder change cancels the previous Pager through flatMapLatest. The face filter runs
     * before cachedIn, so pages are cached once per folder. Combining after the cache means a
     * selection change only re-maps cached items and does not reload pages.
     */
    val pagedMediaList = _selectedFolder
        .asFlow()
        .flatMapLatest {
            // pagingSourceFactory builds a fresh GalleryPagingSource each time paging needs one;
            // getFolderPath turns the "all" folder into a null path.
            Pager(
                config = PagingConfig(pageSize = galleryPageCount),
                pagingSourceFactory = {
                    GalleryPagingSource(
                        galleryController,
                        getFolderPath(it),
                        galleryPageCount,
                    )
                },
            ).flow
        }
        .map { pagingData ->
            filterFaceDetection(pagingData)
        }
        .cachedIn(viewModelScope)
        .combine(mediaListState) { cachedData, currentMediaListState ->
            cachedData.map { mediaItem ->
                // Öğenin seçili listede kaç kez geçtiği ve ilk geçtiği sıra
                val selectedCount =
                    currentMediaListState.selectedItems.count { it.uri == mediaItem.media.uri }
                // indexOfFirst gives -1 for unselected items; for selections [A, B, A], item A
                // gets selectedCount 2 and selectedIndex 0.
                val selectedIndex =
                    currentMediaListState.selectedItems.indexOfFirst { it.uri == mediaItem.media.uri }
                MediaListItemViewState(
                    mediaItem,
                    selectedCount,
                    selectedIndex,
                    gallerySelectionType.selectionMode,
                )
            }
        }

    /**
     * Order matters: the selection state is set before permission collection starts, so the first
     * paged emission already combines with it.
     */
    init {
        // A saved state takes priority and is restored only for Multiple selection. Because the
        // let block returns Unit, the run branch never seeds preset media when a saved state
        // exists, even for other selection types.
        initialMediaListState?.let {
            if (gallerySelectionType is GallerySelectionType.Multiple) {
                _mediaListState.value = initialMediaListState
            }
        } ?: run {
            // With no saved state, the preset selectedMedia of a Multiple selection seeds the
            // list, together with its max and min counts.
            if (gallerySelectionType is GallerySelectionType.Multiple) {
                val items = gallerySelectionType.selectedMedia
                val mediaListItemViewStates =
                    items.map {
                        SelectedMediaItemViewState.create(
                            it.uri,
                            it.mediaId,
                        )
                    }
                val selectionCount = gallerySelectionType.maxSelectionCount
                val minSelectionCount = gallerySelectionType.minSelectionCount
                _mediaListState.value =
                    SelectedMediaListViewState(mediaListItemViewStates, selectionCount, minSelectionCount)
            }
        }

        // Each granted emission reloads folders and reselects the "all" folder, so a later grant
        // resets the current folder choice.
        viewModelScope.launch {
            galleryPermissionStateProducer.observePermissionState().collectLatest {
                if (it.isGranted()) {
                    initializeGallery()
                }
            }
        }
    }

    fun getMediaType(): GalleryMediaType = galleryController.config.mediaType

    fun getSelectionType(): GallerySelectionType = gallerySelectionType

    fun getLayoutOrder(): LayoutOrder =
        when (val type = gallerySelectionType) {
            is GallerySelectionType.Single -> type.layoutOrder
            else -> LayoutOrder.ACTIONS_FIRST
        }

    fun getMinSelectionCount(): Int = gallerySelectionType.minCount

    fun getMaxSelectionCount() = gallerySelectionType.maxCount

    fun getCurrentMediaListState(): SelectedMediaListViewState = _mediaListState.value

    /**
     * Compares against the selection type's maxCount, not the maxSelectionCount stored in the list
     * state.
     */
    fun isSelectionFull(): Boolean = _mediaListState.value.selectedItems.size >= gallerySelectionType.maxCount

    /**
     * Verilen URI'ler eklendiğinde kalan seçim hakkının kaç öğe aşılacağını döner.
     */
    fun getExceedingSelectionCount(selectedMediaUris: List<Uri>): Int {
        // Unlimited selection never reports an overflow.
        if (hasNoSelectionLimit()) {
            return 0
        }
        val currentState = _mediaListState.value
        // Example: max 5 with 3 selected leaves 2 slots; passing 4 URIs returns 4 - 2 = 2.
        val remainingSlots = currentState.maxSelectionCount - currentState.selectedItems.size
        return if (selectedMediaUris.size > remainingSlots) selectedMediaUris.size - remainingSlots else 0
    }

    /**
     * Seçili medya listesine yeni URI'ler ekler.
     */
    private fun addSelectedUris(uris: List<Uri>) {
        val currentState = _mediaListState.value
        val currentSelectedUris = currentState.selectedItems.toMutableList()
        // URIs from the camera or system gallery carry no media id, so they get null.
        val newSelectedUris = uris.map { SelectedMediaItemViewState.create(it, null) }
        // No limit or duplicate check happens here; onNativeGalleryResult trims its URIs
        // beforehand, while onCameraResult adds its single URI as is.
        currentSelectedUris.addAll(newSelectedUris)
        // A new list is assigned on every change so the StateFlow sees a different value and
        // pagedMediaList re-marks items; minSelectionCount is refreshed from the selection type
        // each time.
        val newViewState =
            currentState.copy(
                selectedItems = currentSelectedUris,
                minSelectionCount = gallerySelectionType.minCount,
            )
        _mediaListState.value = newViewState
    }

    /**
     * Seçili medya listesine yeni bir medya öğesi ekler.
     */
    private fun addSelectedItem(mediaListItemViewState: MediaListItemViewState) {
        val currentState = _mediaListState.value
        val currentSelectedUris = currentState.selectedItems.toMutableList()
        val newSelectedItem =
            SelectedMediaItemViewState.create(
                mediaListItemViewState.mediaItem.media.uri,
                mediaListItemViewState.mediaItem.media.mediaId,
            )

        // The item is appended even if already selected; duplicates are only kept out when callers
        // consult canSelectItem.
        currentSelectedUris.add(newSelectedItem)
        val newViewState =
            currentState.copy(
                selectedItems = currentSelectedUris,
                minSelectionCount = gallerySelectionType.minCount,
            )
        _mediaListState.value = newViewState
    }

    /**
     * Bir öğeyi seçili listeden kaldırır.
     */
    fun removeSelectedItem(itemViewState: SelectedMediaItemViewState) {
        val currentState = _mediaListState.value
        val currentSelectedUris = currentState.selectedItems.toMutableList()
        // Removes only the first element equal to the argument, by SelectedMediaItemViewState's
        // equality; if nothing matches, the equal new state is not re-emitted by the StateFlow.
        currentSelectedUris.remove(itemViewState)
        _mediaListState.value =
            currentState.copy(
                selectedItems = currentSelectedUris,
                minSelectionCount = gallerySelectionType.minCount,
            )
    }

    /**
     * Kullanıcı kamera ile bir fotoğraf çektiğinde sonucu işler.
     */
    fun onCameraResult(cameraPhotoUri: Uri) {
        // viewModelScope runs on the main dispatcher, so the LiveData setValue calls below happen
        // on the main thread.
        viewModelScope.launch {
            if (hasNoSelectionLimit()) {
                // Observers receive Idle and then the Result in order, since each setValue is
                // dispatched to active observers.
                _result.value = GalleryFragmentState.Idle
                _result.value =
                    GalleryFragmentState.Result(
                        GalleryFragmentResult.Selected.SingleSelection.Camera(cameraPhotoUri),
                    )
            } else {
                addSelectedUris(listOf(cameraPhotoUri))
            }
        }
    }

    /**
     * Kullanıcı galeriden bir klasör seçtiğinde çağrılır.
     */
    fun onFolderSelected(foldersListItemViewState: FoldersListItemViewState) {
        // Setting the folder makes pagedMediaList rebuild its Pager for the new folder.
        _selectedFolder.value = foldersListItemViewState

        val currentState = _folderListViewModelState.value
        if (currentState != null) _folderListViewModelState.value = currentState.copy(isShowing = false)
    }

    /**
     * Kullanıcı bir medya öğesini seçtiğinde (resme dokunduğunda) çağrılır.
     */
    fun onMediaItemSelected(mediaListItemViewState: MediaListItemViewState) {
        viewModelScope.launch {
            val uri = mediaListItemViewState.mediaItem.media.uri
            val mediaId = mediaListItemViewState.mediaItem.media.mediaId

            // Without a limit a tap finishes the selection immediately with the item's URI and
            // media id; no Idle is emitted first on this path.
            if (hasNoSelectionLimit()) {
                _result.value =
                    GalleryFragmentState.Result(
                        GalleryFragmentResult.Selected.SingleSelection.CustomGallery(
                            uri,
                            mediaId,
                        ),
                    )
            } else {
                addSelectedItem(mediaListItemViewState)
            }
        }
    }

    /**
     * Çoklu seçimde tekrar seçime izin verilmiyorsa ve öğe zaten seçiliyse `true` döner.
     */
    fun canSelectItem(itemViewState: MediaListItemViewState): Boolean {
        val selectionType = gallerySelectionType

        if (selectionType !is GallerySelectionType.Multiple || selectionType.allowsDuplicates) {
            return false
        }

        // selectedCount is the number of matching URIs counted in pagedMediaList, so any existing
        // selection blocks the item.
        return itemViewState.selectedCount > 0
    }

    /**
     * Kullanıcı galeriden (sistem galerisi) medya seçtiğinde sonucu işler.
     */
    fun onNativeGalleryResult(selectedMediaUris: List<Uri>) {
        viewModelScope.launch {
            if (hasNoSelectionLimit()) {
                // Only the first URI is used; an empty list emits nothing.
                selectedMediaUris.firstOrNull()?.let { uri ->
                    _result.value = GalleryFragmentState.Idle
                    _result.value =
                        GalleryFragmentState.Result(
                            GalleryFragmentResult.Selected.SingleSelection.NativeGallery(
                                uri,
                                gallerySelectionApp = gallerySelectionApp,
                            ),
                        )
                }
            } else {
                val currentState = _mediaListState.value
                val remainingSlots = currentState.maxSelectionCount - currentState.selectedItems.size

                // Example: max 5 with 3 selected keeps only the first 2 of 4 returned URIs.
                val urisToAdd = selectedMediaUris.take(remainingSlots)
                addSelectedUris(urisToAdd)
            }
        }
    }

    fun onSelectedItemRemoved(itemViewState: MediaListItemViewState) {
        val currentState = _mediaListState.value
        val currentSelectedList = currentState.selectedItems.toMutableList()

        // Unlike removeSelectedItem, this drops every entry with the item's URI, so all duplicates
        // go at once.
        currentSelectedList.removeAll { it.uri == itemViewState.mediaItem.media.uri }

        _mediaListState.value =
            currentState.copy(
                selectedItems = currentSelectedList,
                minSelectionCount = gallerySelectionType.minCount,
            )
    }

    /**
     * Sistem galerisi sonucunda kullanılacak uygulama bilgisini ayarlar.
     */
    fun setGallerySelectionApp(gallerySelectionApp: GallerySelectionApp) {
        this.gallerySelectionApp = gallerySelectionApp
    }

    /**
     * Any folder the provider reports as the "all" folder yields null; any other folder passes its
     * folderPath.
     */
    private fun getFolderPath(folder: FoldersListItemViewState): String? =
        if (galleryFolderItemAllProvider.isAllFolder(folder.folderItem)) null else folder.folderItem.folderPath

    fun completeMultipleSelection() {
        viewModelScope.launch {
            // Idle is emitted first so observers see a state change before the final
            // multiple-selection Result.
            _result.value = GalleryFragmentState.Idle

            // Keeps selection order and any duplicate entries; no minimum count is checked here.
            val uriData =
                _mediaListState.value
                    .selectedItems
                    .map { MediaUriData(it.uri, it.mediaId) }

            _result.value =
                GalleryFragmentState.Result(
                    GalleryFragmentResult.Selected.MultipleSelection(uriData),
                )
        }
    }

    /**
     * Depolama izni sonucunu izin durumu üreticisine iletir.
     */
    fun onStoragePermissionResult(storagePermissionState: StoragePermissionState) {
        galleryPermissionStateProducer.updateStoragePermissionState(storagePermissionState)
    }

    /**
     * Kamera için bir dosya URI'si üretir.
     */
    fun getCameraPhotoUri(): Uri = cameraFileCreator.createCameraFileUri()

    /**
     * Klasör listesinin görünürlüğünü değiştirir.
     */
    fun toggleFolderList() {
        // Does nothing until folders have loaded.
        _folderListViewModelState.value?.let {
            _folderListViewModelState.value =
                it.copy(isShowing = !it.isShowing)
        }
    }

    /**
     * Sayfalama verilerinde yüz algılama filtrelemesi yapar.
     *
     * Yüz algılama yapılandırması varsa yalnızca yüz algılama sonucu olan medyalar
     * gösterilir. Aksi halde tüm medyalar gösterilir.
     *
     * @param pagingData Filtrelenecek medya öğeleri sayfa kaydırma verisi.
     * @return Filtrelenmiş sayfa kaydırma verisi.
     */
    fun filterFaceDetection(pagingData: PagingData<GalleryMediaItem>): PagingData<GalleryMediaItem> =
        pagingData.filter {
            // With no face detection config, every item passes; with one, items lacking a
            // faceDetectionResult are dropped.
            galleryController.config.faceDetectionConfig == null || it.faceDetectionResult != null
        }

    private fun initializeGallery() {
        viewModelScope.launch {
            // The folder list is replaced as a whole and starts hidden.
            val folders =
                galleryController.loadFolders()
                    .map { FoldersListItemViewState(it) }
            val newFoldersList = insertAllFolderItem(folders)
            _folderListViewModelState.value = FoldersListViewState(false, newFoldersList)

            /** Varsayılan olarak "tümü" klasörü seçilir */
            newFoldersList.firstOrNull { galleryFolderItemAllProvider.isAllFolder(it.folderItem) }
                ?.let { _selectedFolder.value = it }
        }
    }

    /**
     * Sağlayıcı bir "tümü" klasörü üretirse onu listenin başına ekler.
     */
    private fun insertAllFolderItem(folders: List<FoldersListItemViewState>): List<FoldersListItemViewState> {
        // The provider receives the plain folder items and returns null when it has no "all"
        // folder to offer.
        val allFolderItem =
            galleryFolderItemAllProvider.createAllFolderItem(
                folders.map { it.folderItem },
            )
        return allFolderItem?.let {
            // The "all" folder goes at index 0, ahead of the loaded folders; otherwise the list is
            // returned unchanged.
            folders.toMutableList().apply {
                add(0, FoldersListItemViewState(it))
            }
        } ?: folders
    }

    fun isFolderListVisible(): Boolean = _folderListViewModelState.value?.isShowing ?: false

    /**
     * True for Multiple selection once the count reaches the minimum: with a minimum of 2 and 2
     * selected, it returns true.
     */
    fun isSelectionLimitReached(): Boolean =
        gallerySelectionType is GallerySelectionType.Multiple &&
            _mediaListState.value.selectedItems.size >=
            gallerySelectionType.minSelectionCount

    /**
     * Chooses between finishing at once with a Result and adding to the selection list in the
     * camera, tap and system-gallery handlers.
     */
    fun hasNoSelectionLimit(): Boolean = !gallerySelectionType.hasSelectionLimit

    /**
     * permissionState comes from asLiveData, which collects only while observed, so without an
     * observer the value can be null or stale and this returns false.
     */
    fun isPermissionPermanentlyDenied(): Boolean = permissionState.value == GalleryPermissionState.PERMANENTLY_DENIED

    fun requestStoragePermission() {
        galleryPermissionStateProducer.requestPermission()
    }

    companion object {
        fun createInitializer(
            savedStateSelectedMediaListViewState: SelectedMediaListViewState?,
            gallerySelectionType: GallerySelectionType,
            excludedFolders: List<String>,
            faceDetectionConfig: FaceDetectionConfig?,
            pageCount: Int,
        ): ViewModelInitializer<GalleryFragmentViewModel> =
            ViewModelInitializer(GalleryFragmentViewModel::class.java) {
                // Requires the creation extras to carry APPLICATION_KEY; otherwise the !! throws a
                // NullPointerException.
                val application =
                    this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!.applicationContext
                // Each ViewModel gets its own controller, permission producer, folder provider and
                // camera file creator, all built from the application context.
                val galleryController =
                    GalleryController(
                        application,
                        createGalleryConfiguration(excludedFolders, faceDetectionConfig),
                    )

                GalleryFragmentViewModel(
                    galleryController = galleryController,
                    initialMediaListState = savedStateSelectedMediaListViewState,
                    galleryPermissionStateProducer = GalleryPermissionStateProducer(),
                    galleryFolderItemAllProvider = GalleryFolderItemAllProvider(application),
                    cameraFileCreator = CameraFileCreator(application),
                    gallerySelectionType = gallerySelectionType,
                    galleryPageCount = pageCount,
                )
            }

        /**
         * The media type is always IMAGE; only the face detection config and excluded folders come
         * from the caller.
         */
        private fun createGalleryConfiguration(
            excludedFolders: List<String>,
            faceDetectionRequirement: FaceDetectionConfig?,
        ) = run {
            GalleryConfiguration(
                GalleryMediaType.IMAGE,
                faceDetectionRequirement,
                excludedFolders,
            )
        }
    }
}
