/*
 * Keeps up to two proof files for an expense and uploads them on submit. There is a primary slot
 * (the file* fields) and a secondary slot (the tmp* fields), and each slot holds a Uri, a name, a
 * MIME type and byte content. Picking methods fill the primary slot first and reject content over
 * 50,000,000 bytes, and removing or retyping the primary moves the secondary into its place. On
 * submit, each filled slot becomes an ApiCall that renames the proof on the backend, receives an
 * upload URL and fields, and posts the bytes there. The calls are zipped into one result, which
 * either attaches the uploaded ids to the expense in edit mode or is published as a list of ids.
 */
package expense.proof

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feature.checks.FileUploader
import app.graphql.usecase.ApiResultOf as ApiResult
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.network.ApiCall
import app.reactive.Completion
import app.resources.R
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.ExpenseProofImport
import com.garveno.backendlibrary.network.errors.exceptions.InvalidProofContentTypeException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.paymentcardmodule.exception.HttpUploadException
import com.garveno.paymentcardmodule.exception.InvalidProofContentSizeNameException
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.File

/**
 * Holds the proof files picked for an expense and uploads them.
 */
class ExpenseProofViewModel : LoadingViewModel() {

    /**
     * Posted on every submit: true when no primary proof is set, in which case nothing is
     * uploaded.
     */
    val noProofFlag: LiveData<Boolean> = MutableLiveData(false)
    private var expenseInfo: ExpenseInfo? = null
    val photoCaptureEvent = UnitLiveEvent()
    val pickFileEvent = UnitLiveEvent()
    val takePhotoEvent = UnitLiveEvent()
    val sizeExceededEvent = UnitLiveEvent()
    val uploadedListEvent = SingleLiveEvent<List<String>>()
    val expenseSavedEvent = SingleLiveEvent<Expense>()
    /**
     * Primary slot. A null Uri means the slot is empty, and submit and setSecondaryProof test only
     * this field to decide that. When the slot is cleared, its name and type become "" and its
     * content becomes an empty array, not null.
     */
    val fileUri: LiveData<Uri?> = MutableLiveData()
    private val fileName: LiveData<String?> = MutableLiveData()
    val fileMimeType: LiveData<String?> = MutableLiveData()
    private val fileContent: LiveData<ByteArray?> = MutableLiveData()
    /**
     * Secondary slot, filled only while the primary slot holds a Uri. The same null-Uri rule
     * applies as for the primary.
     */
    val tmpUri: LiveData<Uri?> = MutableLiveData()
    private val tmpName: LiveData<String?> = MutableLiveData()
    val tmpMimeType: LiveData<String?> = MutableLiveData()
    private val tmpContent: LiveData<ByteArray?> = MutableLiveData()
    private val employeeId: LiveData<String?> = MutableLiveData()
    private val expenseId: LiveData<String?> = MutableLiveData()
    /**
     * Only an exact true sends the submitted ids to attachProofs. False, or a value never set,
     * publishes them through uploadedListEvent instead.
     */
    val editMode: LiveData<Boolean?> = MutableLiveData()
    val receiptFile: LiveData<File?> = MutableLiveData()

    /**
     * Uses synchronous value writes so that later reads in the same call see the cleared slot.
     */
    private fun clearPrimaryProof() {
        fileUri.asMutable().value = null
        fileName.asMutable().value = ""
        fileMimeType.asMutable().value = ""
        fileContent.asMutable().value = ByteArray(0)
    }

    private fun clearSecondaryProof() {
        tmpUri.asMutable().value = null
        tmpName.asMutable().value = ""
        tmpMimeType.asMutable().value = ""
        tmpContent.asMutable().value = ByteArray(0)
    }

    // Drops proofs whose type no longer matches; the secondary proof takes the place of a dropped primary one.
    fun updateProofState(newPrimaryMime: String?, newSecondaryMime: String?) {
        // The secondary check runs first, so if it clears the slot, the primary check below finds
        // no secondary and empties the primary too. Example: with primary image/jpeg and secondary
        // application/pdf, a call with ("application/pdf", "application/pdf") keeps the secondary
        // because it matches. The primary differs, so the pdf moves into the primary slot and the
        // secondary is emptied. A null new type always drops a filled slot.
        if (tmpUri.value != null && (newSecondaryMime == null || newSecondaryMime != tmpMimeType.value)) {
            clearSecondaryProof()
        }
        if (fileUri.value != null && (newPrimaryMime == null || newPrimaryMime != fileMimeType.value)) {
            val secondaryUri = tmpUri.value
            if (secondaryUri != null) {
                fileUri.asMutable().value = secondaryUri
                fileName.asMutable().value = tmpName.value ?: ""
                fileMimeType.asMutable().value = tmpMimeType.value ?: ""
                fileContent.asMutable().value = tmpContent.value ?: ByteArray(0)
                clearSecondaryProof()
            } else {
                clearPrimaryProof()
            }
        }
    }

    /**
     * Picks the pending variant when the expense info carries a pending-proof transaction. With no
     * expense info set, the plain proof title is used. getPendingProofMessage below chooses its
     * text the same way.
     */
    fun getPendingProofTitle(context: Context): String {
        val pendingProof = expenseInfo?.transactionPendingProof
        return if (pendingProof != null) {
            context.getString(R.string.pending_proof_title)
        } else {
            context.getString(R.string.proof_title)
        }
    }

    fun getPendingProofMessage(context: Context): String {
        val pendingProof = expenseInfo?.transactionPendingProof
        return if (pendingProof != null) {
            context.getString(R.string.pending_proof_message)
        } else {
            context.getString(R.string.proof_message)
        }
    }

    /**
     * Call this before submit. These ids feed both renameExpense and attachProofs, and an unset id
     * is sent as "".
     */
    fun setExpenseContext(empId: String, expId: String, editMode: Boolean) {
        employeeId.asMutable().value = empId
        expenseId.asMutable().value = expId
        this.editMode.asMutable().value = editMode
    }

    fun submit() {
        // An empty primary slot stops submit here, whatever the secondary slot holds.
        val withoutProof = fileUri.value == null
        noProofFlag.asMutable().postValue(withoutProof)
        if (withoutProof) {
            return
        }

        // The block takes the four values as non-null parameters, so a slot whose Uri is null adds
        // no upload. Cleared slots hold "" and an empty array, so the Uri is what excludes them.
        val observables = ArrayList<ApiCall<*>>()
        NotNullBlocks.ifAllNotNull4(
            fileName.value,
            fileUri.value,
            fileMimeType.value,
            fileContent.value,
        ) { name: String, uri: Uri, mimeType: String, content: ByteArray ->
            observables.add(
                buildExpenseUpload(
                    employeeId.value ?: "",
                    expenseId.value ?: "",
                    name,
                    uri,
                    mimeType,
                    content,
                ),
            )
        }
        // A filled secondary slot becomes a second upload after the primary one, which keeps the
        // zipped results in primary-then-secondary order.
        NotNullBlocks.ifAllNotNull4(
            tmpName.value,
            tmpUri.value,
            tmpMimeType.value,
            tmpContent.value,
        ) { name: String, uri: Uri, mimeType: String, content: ByteArray ->
            observables.add(
                buildExpenseUpload(
                    employeeId.value ?: "",
                    expenseId.value ?: "",
                    name,
                    uri,
                    mimeType,
                    content,
                ),
            )
        }
        submitProofs(observables)
    }

    fun triggerPhotoCapture() {
        photoCaptureEvent.fire()
    }

    fun triggerTakePhoto() {
        takePhotoEvent.fire()
    }

    /**
     * Promotes the secondary proof into the primary slot, or empties the primary slot when there
     * is none. The secondary values are read before any post, because postValue applies new values
     * later on the main thread. The promoted content passes through setPrimaryProof's size check
     * again, having met the same limit when stored as secondary.
     */
    fun saveTempProof() {
        val uri = tmpUri.value
        if (uri != null) {
            val name = tmpName.value ?: ""
            val mimeType = tmpMimeType.value ?: ""
            val content = tmpContent.value ?: ByteArray(0)
            setPrimaryProof(uri, name, mimeType, content)
            resetSecondaryProof()
        } else {
            fileUri.asMutable().postValue(null)
            fileName.asMutable().postValue("")
            fileMimeType.asMutable().postValue("")
            fileContent.asMutable().postValue(ByteArray(0))
        }
    }

    /**
     * Posts an empty secondary slot. Unlike clearSecondaryProof, the values change only after the
     * main thread applies the posts.
     */
    fun resetSecondaryProof() {
        tmpUri.asMutable().postValue(null)
        tmpName.asMutable().postValue("")
        tmpMimeType.asMutable().postValue("")
        tmpContent.asMutable().postValue(ByteArray(0))
    }

    fun triggerPickFile() {
        pickFileEvent.fire()
    }

    fun setExpenseInfo(expenseInfo: ExpenseInfo?) {
        this.expenseInfo = expenseInfo
    }

    fun setPrimaryProof(tmp: Uri, name: String, type: String, content: ByteArray) {
        // The limit is 50,000,000 bytes. A larger file fires sizeExceededEvent and leaves the slot
        // as it was.
        if (content.size > 50_000_000L) {
            sizeExceededEvent.fire()
        } else {
            fileUri.asMutable().postValue(tmp)
            fileName.asMutable().postValue(name)
            fileMimeType.asMutable().postValue(type)
            fileContent.asMutable().postValue(content)
        }
    }

    fun setSecondaryProof(tmp: Uri, name: String, type: String, content: ByteArray) {
        // With no primary proof, the file goes to the primary slot instead, so the secondary slot
        // is never filled alone. Because setPrimaryProof posts its values, fileUri stays null
        // until the main thread applies them.
        if (fileUri.value == null) {
            setPrimaryProof(tmp, name, type, content)
        } else if (content.size > 50_000_000L) {
            sizeExceededEvent.fire()
        } else {
            tmpUri.asMutable().postValue(tmp)
            tmpName.asMutable().postValue(name)
            tmpMimeType.asMutable().postValue(type)
            tmpContent.asMutable().postValue(content)
        }
    }

    fun setReceiptFile(file: File) {
        receiptFile.asMutable().postValue(file)
    }

    // The proof screen's buttons, as its layout binds them.
    fun onAddFileClick() = triggerPhotoCapture()

    /**
     * Both the add button and the primary card open photo capture. Only triggerTakePhoto fires
     * takePhotoEvent.
     */
    fun onPrimaryCardClick() = triggerPhotoCapture()

    /** Removing the first proof puts the second one in its place, if there is one. */
    fun onRemoveFileClick() = saveTempProof()

    /**
     * The secondary slot is filled from the file picker, not the camera.
     */
    fun onAddTmpFileClick() = triggerPickFile()

    fun onRemoveTmpFileClick() = resetSecondaryProof()

    fun onActionButtonClick() = submit()

    fun getSubtitleText(context: Context) = getPendingProofTitle(context)

    fun getFooterText(context: Context) = getPendingProofMessage(context)

    companion object

    private fun buildExpenseUpload(
        employeeId: String,
        expenseId: String,
        name: String,
        file: Uri,
        mimeType: String,
        content: ByteArray,
    ): ApiCall<*> {
        // Renames first, then uploads the bytes to the URL the rename returns. Failures are sent
        // as ApiResult values carrying errors, followed by onComplete, rather than raised, so the
        // zip in submitProofs still receives one result per upload. Spaces in the name become
        // underscores, so "my receipt.pdf" is sent as "my_receipt.pdf".
        return ApiCall.create { uploadObs ->
            BackendManager.getInstance().expenseManager
                .renameExpense(
                    employeeId,
                    expenseId,
                    name.replace(' ', '_'),
                )
                .subscribe(
                    object : BaseResultObserver<Any?>() {
                        override fun showErrors(errorsContainer: ErrorsContainer) {
                            // Only the first content-type error is kept. It is rewrapped as
                            // InvalidProofContentSizeNameException with its code, message (or "")
                            // and additional data, and all other errors in the container are
                            // dropped in that case.
                            val contentTypeError = errorsContainer.exceptions
                                .firstOrNull { it is InvalidProofContentTypeException }
                            if (contentTypeError != null) {
                                uploadObs.onNext(
                                    ApiResult(
                                        "",
                                        listOf(
                                            InvalidProofContentSizeNameException(
                                                contentTypeError.code,
                                                contentTypeError.message ?: "",
                                                contentTypeError.additionalData,
                                            ),
                                        ),
                                    ),
                                )
                            } else {
                                // Without a content-type error, every error is passed on unchanged
                                // with empty data.
                                uploadObs.onNext(ApiResult("", errorsContainer.exceptions))
                            }
                            uploadObs.onComplete()
                        }

                        override fun onSuccess(data: Any?) {
                            onUrlReceived(data as ExpenseProofImport?)
                        }

                        private fun onUrlReceived(epi: ExpenseProofImport?) {
                            // A null import yields an empty URL and no upload fields.
                            val url = epi?.url ?: ""
                            val uploadFieldsHash = epi?.uploadFields ?: HashMap<String, String>()
                            buildUploadObservable(
                                url,
                                uploadFieldsHash,
                                file,
                                mimeType,
                                content,
                            ).subscribe(
                                object : BaseResultObserver<Any?>() {
                                    override fun showErrors(errorsContainer: ErrorsContainer) {
                                        uploadObs.onNext(ApiResult("", errorsContainer.exceptions))
                                        uploadObs.onComplete()
                                    }

                                    override fun onSuccess(data: Any?) {
                                        onUploadDone(data as Boolean?)
                                    }

                                    private fun onUploadDone(b: Boolean?) {
                                        // The proof id from the rename response becomes the result
                                        // data, which mergeResults collects as a successful
                                        // upload. The Boolean from the upload is not read.
                                        val id = epi?.id ?: ""
                                        uploadObs.onNext(ApiResult(id, emptyList<Any>()))
                                        uploadObs.onComplete()
                                    }
                                },
                            )
                        }
                    },
                )
        }
    }

    private fun buildUploadObservable(
        url: String,
        mapContent: HashMap<String, String>,
        file: Uri,
        mimeType: String,
        fileContent: ByteArray,
    ): ApiCall<*> {
        // FileUploader runs on a new thread. Each call of its callback emits one result and then
        // completes the call.
        return ApiCall.create { observable ->
            Thread {
                FileUploader.uploadFile(url, mapContent, mimeType, fileContent) { statusCode, statusMessage ->
                    when {
                        // Status codes are checked from the top. A 404 gives an
                        // HttpUploadException, a 204 or 302 counts as success, and anything below
                        // 200, such as 100, is an error.
                        statusCode >= 400 -> observable.onNext(
                            ApiResult(
                                false,
                                listOf(HttpUploadException(statusCode, statusMessage, emptyMap())),
                            ),
                        )
                        statusCode >= 200 -> observable.onNext(ApiResult(true, emptyList<Any>()))
                        else -> observable.onNext(
                            ApiResult(
                                false,
                                listOf(HttpUploadException(statusCode, statusMessage, emptyMap())),
                            ),
                        )
                    }
                    observable.onComplete()
                }
            }.start()
        }
    }

    private fun submitProofs(upload: List<ApiCall<*>>) {
        // Collects every String data value and every error from the zipped results. A failed
        // upload also carries "" as data, so it is collected too: results ("abc", no errors) and
        // ("", [e]) merge to (["abc", ""], [e]).
        val mergeResults: (Array<Any?>) -> ApiResult<*> = { values ->
            val successfulUploads = ArrayList<Any?>()
            val errors = ArrayList<Any>()
            for (value in values) {
                if (value is ApiResult<*>) {
                    val data = value.data
                    if (data is String) {
                        successfulUploads.add(data)
                    }
                    errors.addAll(value.errors)
                }
            }
            ApiResult(successfulUploads, errors)
        }

        // Merges only once every upload call has produced its result. The values arrive in the
        // order of the upload list.
        val uploadObservable = ApiCall.zip(upload) { values ->
            mergeResults(values)
        }

        // In edit mode, the ids are attached to the existing expense. Otherwise they are only
        // published through uploadedListEvent.
        if (editMode.value == true) {
            val completionMapper: (ApiResult<*>) -> Completion = { result ->
                if (result.errors.isNotEmpty()) {
                    // Any upload error, including a rewrapped content-type error, is thrown here
                    // inside flatMap, so attachProofs is not called. Note that attachProofs takes
                    // the expense id before the employee id, the reverse of renameExpense.
                    throw result.errors.first()
                }

                val successfulUploads = result.data

                BackendManager.getInstance().expenseManager
                    .attachProofs(
                        expenseId.value ?: "",
                        employeeId.value ?: "",
                        successfulUploads as List<String>,
                    )
            }
            val attachCompletion = uploadObservable.flatMap { value ->
                completionMapper(value)
            }
            // This view model and a dialog loader type are passed to the observer for the request.
            // A null Expense publishes nothing.
            attachCompletion.subscribe(
                object : BaseResultObserver<Any?>(this, LoaderType.LOADER_DIALOG) {
                    override fun onSuccess(data: Any?) {
                        onExpenseSaved(data as Expense?)
                    }

                    private fun onExpenseSaved(expense: Expense?) {
                        if (expense != null) {
                            expenseSavedEvent.setValueSafely(expense)
                        }
                    }
                },
            )
        } else {
            // The merged ids are published as a list, and a null list publishes nothing.
            uploadObservable.subscribe(
                object : BaseResultObserver<Any?>(this, LoaderType.LOADER_DIALOG) {
                    override fun onSuccess(data: Any?) {
                        onListLoaded(data as List<String>?)
                    }

                    private fun onListLoaded(list: List<String>?) {
                        if (list != null) {
                            uploadedListEvent.setValueSafely(list)
                        }
                    }
                },
            )
        }
    }
}
