/*
 * Lets the user attach two expense proofs, a primary and a secondary one, either by taking a photo
 * or by picking a PDF or image file, and passes each proof's name, MIME type and bytes to
 * ExpenseProofViewModel. View-model events drive the screen: two of them open a chooser for one
 * slot, and others show a size warning or navigate onward. The camera path may first ask for the
 * CAMERA permission, then writes into a temporary file whose handle the view model keeps in
 * receiptFile. The picker path rejects files over 50 MB. Accepted results from either path go
 * through setProofFile into the slot's setter.
 */
package com.garveno.paymentcardmodule.fragment.expense.proof

import analytics.ScreenView
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import app.ui.binding.ProfileHeaderBinding
import app.pinview.PinDialogFragment
import com.garveno.corelibrary.tools.NotNullBlocks
import dialogs.DialogFactory
import expense.proof.AddExpenseProofUploadFragmentArgs
import expense.proof.ExpenseProofViewModel
import expense.proof.UriHelper
import app.daldevel.ui.BenefitUtils
import java.io.File
import resources.MenuIds
import resources.StringIds
import resources.ViewIds
import app.format.showSnackbarRes
import analytics.events.AddExpenseProofEvent
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import app.ui2.FocusUtils
import app.ui.dialogs2.ValidationDialog

class AddExpenseProofUploadFragment : NavigationFragment() {
    /**
     * The screen getter always returns this one AddExpenseProofEvent instance, so every read of
     * screen sees the same object.
     */
    private val lifecycleHelper: ScreenView = AddExpenseProofEvent()
    override val screen: ScreenView
        get() = lifecycleHelper

    override val viewModel: ExpenseProofViewModel by viewModels()
    private lateinit var binding: ProfileHeaderBinding
    private val args: AddExpenseProofUploadFragmentArgs by navArgs()
    /**
     * Filled in onCreate and passed to FileProvider.getUriForFile in launchCamera, so launchCamera
     * must not run before onCreate and the value must match a file provider authority the app
     * declares.
     */
    private lateinit var authority: String

    /**
     * Handles the picker result for the primary slot; only RESULT_OK with a non-null data Uri is
     * used, so a cancelled pick changes nothing.
     */
    private val pickPrimaryFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    // handle if file size exceeds limit
                    BenefitUtils.getFileSize(
                        context = requireContext(),
                        uri
                    )?.let {
                        // The size is in bytes: a 52,428,800-byte file exceeds 50,000,000 and
                        // fires sizeExceededEvent, which the observer shows as a snackbar. When
                        // getFileSize returns null the size is unknown and the elvis branch
                        // accepts the file anyway.
                        if (it > 50_000_000L) { // 50 MB
                            // File too big
                            viewModel.sizeExceededEvent.fire()
                        } else {
                            setProofFile(uri, viewModel::setPrimaryProof)
                        }
                    } ?: setProofFile(uri, viewModel::setPrimaryProof)
                }
            }
        }

    /**
     * Same checks as pickPrimaryFileLauncher, but stores the file through setSecondaryProof.
     */
    private val pickSecondaryFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    // handle if file size exceeds limit
                    BenefitUtils.getFileSize(
                        context = requireContext(),
                        uri
                    )?.let {
                        if (it > 50_000_000L) { // 50 MB
                            // File too big
                            viewModel.sizeExceededEvent.fire()
                        } else {
                            setProofFile(uri, viewModel::setSecondaryProof)
                        }
                    } ?: setProofFile(uri, viewModel::setSecondaryProof)
                }
            }
        }

    /**
     * The camera writes into the file launchCamera stored in receiptFile, so on success that file
     * is read back through a file Uri. On any other result it is deleted so the unused temp file
     * does not stay in the pictures directory.
     */
    private val captureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.receiptFile.value?.let { file ->
                    Uri.fromFile(file)?.let { uri ->
                        setProofFile(uri, viewModel::setPrimaryProof)
                    }
                }
            } else {
                viewModel.receiptFile.value?.delete()
            }
        }

    /**
     * Secondary counterpart of captureLauncher; both read the single receiptFile value, which the
     * latest launchCamera call set.
     */
    private val captureSecondaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.receiptFile.value?.let { file ->
                    Uri.fromFile(file)?.let { uri ->
                        setProofFile(uri, viewModel::setSecondaryProof)
                    }
                }
            } else {
                viewModel.receiptFile.value?.delete()
            }
        }

    /**
     * The slot travels with the launcher, so a grant resumes launchCamera for the slot that asked.
     */
    private val cameraPermissionPrimaryLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            handlePermissionResult(isGranted, ProofType.PRIMARY)
        }

    private val cameraPermissionSecondaryLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            handlePermissionResult(isGranted, ProofType.SECONDARY)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authority = context?.packageName + ".fileprovider"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileHeaderBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs each time the view is created and before the observers are attached, so later
        // events work with the ids from the navigation arguments.
        viewModel.setExpenseContext(args.employeeId, args.expenseId, args.isExpenseComplete)
        viewModel.setExpenseInfo(args.expenseInfo)

        // Both this event and pickFileEvent open the same camera-or-file chooser. This one targets
        // the primary slot and pickFileEvent targets the secondary slot.
        viewModel.photoCaptureEvent.observe(viewLifecycleOwner) {
            showProofSourceChooser(ProofType.PRIMARY)
        }
        viewModel.pickFileEvent.observe(viewLifecycleOwner) {
            showProofSourceChooser(ProofType.SECONDARY)
        }
        viewModel.takePhotoEvent.observe(viewLifecycleOwner) {
            val action = ProofDirections.thirdAction()
            FocusUtils.moveFocusInDirection(findNavController(), action)
        }
        viewModel.sizeExceededEvent.observe(viewLifecycleOwner) {
            showSnackbarRes(StringIds.file_too_large, -1)
        }
        // The event carries the uploaded proof ids, which are turned into an array because the
        // navigation arguments take an array.
        viewModel.uploadedListEvent.observe(viewLifecycleOwner) { proofs ->
            val navAction = ProofDirections.priceAction(
                args.expenseInfo,
                employeeId = args.employeeId,
                expenseId = args.expenseId,
                proodsIds = proofs.toTypedArray(),
                isVatFlow = args.isVatFlow
            )
            FocusUtils.moveFocusInDirection(findNavController(), navAction)
        }

        // Observe expenseSavedEvent for navigation
        viewModel.expenseSavedEvent.observe(viewLifecycleOwner) { savedExpense ->
            val action = ProofDirections.congratulationAction(
                savedExpense,
                args.expenseInfo,
                isVatFlow = args.isVatFlow
            )
            FocusUtils.moveFocusInDirection(findNavController(), action)
        }
        return binding.root
    }

    /**
     * Recomputes both MIME types on every resume, including returns from the camera or picker.
     * Each value stays null when its Uri or the context is missing, and updateProofState receives
     * both.
     */
    override fun onResume() {
        super.onResume()
        var primaryMime: String? = null
        var secondaryMime: String? = null
        NotNullBlocks.ifNotNull(viewModel.fileUri.value, context) { uri, ctx ->
            primaryMime = UriHelper.getMimeType(ctx, uri)
        }
        NotNullBlocks.ifNotNull(viewModel.tmpUri.value, context) { uri, ctx ->
            secondaryMime = UriHelper.getMimeType(ctx, uri)
        }
        viewModel.updateProofState(primaryMime, secondaryMime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val appBarConfig = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, appBarConfig)
        binding.toolbar.setNavigationIcon(DrawableIds.navigation_icon)
        if (args.expenseInfo.transactionPendingProof == null) {// the menu is only shown when no transaction proof is pending
            binding.toolbar.addMenuProvider(object : MenuProvider {
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // The close item asks for confirmation first, then leaves by a different
                    // destination in the VAT flow. It returns true to consume the click; false
                    // lets other handlers process other items.
                    if (menuItem.itemId == ViewIds.action_close) {
                        context?.let {
                            ValidationDialog.showValidationDialog(it) {
                                val navAction = if (args.isVatFlow) {
                                    ProofDirections.secondaryAction()
                                } else {
                                    ProofDirections.defaultAction()
                                }
                                FocusUtils.moveFocusInDirection(findNavController(), navAction)
                            }
                        }
                        return true
                    }
                    return false
                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Clearing first keeps items from being doubled if the menu is created again.
                    menu.clear()
                    menuInflater.inflate(MenuIds.expense_proof_menu, menu)
                }
            })
        }
    }

    /**
     * Creates a temporary JPEG file in the app's external pictures directory.
     */
    private fun createImageFile(): File {
        // createTempFile adds a unique part between prefix and suffix, giving names like
        // image_<digits>.jpg, and creates the file empty. A null directory, from a detached
        // fragment or unavailable external storage, makes Java fall back to its default temp
        // directory.
        return File.createTempFile(
            "image_",  // prefix
            ".jpg",    // suffix
            context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)  // directory
        )
    }

    /**
     * Launches the camera, asking for the camera permission first if needed.
     */
    private fun launchCamera(proofType: ProofType) {
        // Nothing happens when the fragment is detached.
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is already granted, launch the camera
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val file = createImageFile()
            // Stored before launching so the capture result can read the photo or delete the file.
            viewModel.setReceiptFile(file) // Store the file: for later deletion if needed
            if (file.exists()) {
                val photoURI = FileProvider.getUriForFile(
                    context,
                    authority,
                    file
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // A null resolve result means no app can take the picture, so the user sees a
                // toast instead of a crash.
                if (takePictureIntent.resolveActivity(context.packageManager) != null) {
                    if (proofType == ProofType.PRIMARY)
                        captureLauncher.launch(takePictureIntent)
                    else
                        captureSecondaryLauncher.launch(takePictureIntent)
                } else {
                    Toast.makeText(
                        this.context,
                        StringIds.camera_unavailable,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    this.context,
                    StringIds.camera_unavailable,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // Show a dialog explaining why the permission is needed
            DialogFactory.create(requireContext())
                .setTitle(StringIds.camera_permission_title)
                .setMessage(StringIds.camera_permission_message)
                .setPositiveButton(CommonStrings.allow) { _, _ ->
                    // Request the permission
                    if (proofType == ProofType.PRIMARY)
                        cameraPermissionPrimaryLauncher.launch(Manifest.permission.CAMERA)
                    else
                        cameraPermissionSecondaryLauncher.launch(Manifest.permission.CAMERA)
                }
                .setNegativeButton(CommonStrings.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create().show()
        } else {
            // Request the permission directly if no rationale is needed
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (proofType == ProofType.PRIMARY)
                    cameraPermissionPrimaryLauncher.launch(Manifest.permission.CAMERA)
                else
                    cameraPermissionSecondaryLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun pickFile(proofType: ProofType) {
        // The wildcard type plus the MIME list limits the picker to PDFs and images where the
        // picker honours the extra.
        Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            putExtra("android.intent.extra.MIME_TYPES", arrayOf("application/pdf", "image/*"))
            when (proofType) {
                ProofType.PRIMARY -> pickPrimaryFileLauncher.launch(this)
                ProofType.SECONDARY -> pickSecondaryFileLauncher.launch(this)
            }
        }
    }

    private fun showProofSourceChooser(proofType: ProofType) {
        // Confirming the dialog starts the camera path, and cancelling starts the file picker for
        // the same slot.
        val dialog = PinDialogFragment().apply {
            contract = object : PinDialogFragment.Listener {
                override fun onConfirmed() = launchCamera(proofType)
                override fun onCancelled() = pickFile(proofType)
            }
        }
        dialog.show(parentFragmentManager, "file_picker_chooser_fragment")
    }

    private fun handlePermissionResult(isGranted: Boolean, type: ProofType) {
        // After a grant, launchCamera passes its permission check and goes straight to capture. A
        // denial only shows an explanation with OK, with no retry.
        if (isGranted) {
            launchCamera(type)
        } else {
            DialogFactory.create(requireContext())
                .setTitle(StringIds.camera_permission_title)
                .setMessage(StringIds.camera_permission_message)
                .setPositiveButton(CommonStrings.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create().show()
        }
    }

    /**
     * Reads the display name, a MIME type with a fallback and the whole content into memory, so an
     * accepted 50 MB file becomes a 50 MB array. Nothing is set when the fragment is detached.
     */
    private fun setProofFile(uri: Uri, setter: (Uri, String, String, ByteArray) -> Unit) {
        context?.let { ctx ->
            val name = UriHelper.getFileName(ctx, uri)
            val mime = UriHelper.getMimeTypeOrDefault(ctx, uri)
            val bytes = UriHelper.readBytes(ctx, uri)
            setter(uri, name, mime, bytes)
        }
    }

    /**
     * Selects which launcher runs and which view-model setter receives the file.
     */
    enum class ProofType {
        PRIMARY,
        SECONDARY
    }

    companion object
}
