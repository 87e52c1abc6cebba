/*
 * Wraps the course backend calls and the certificate PDF behind LiveData fields that the UI
 * observes. Each network method is a suspend function that runs one call through managerCallApi,
 * which returns a ResponseData with a success flag, data and exception. It then switches to the
 * main thread to set either its own LiveData or the shared errorResponse. getLogin stores the
 * user's id, type and name in shared preferences, and generarPDF reads the USER_NAME key back for
 * the certificate. generarPDF picks a storage route by API level and hands an output stream to
 * setPDF, which lays out the page and posts RespondeModel(1) to intResponse when finished.
 */
package com.braretra.siruacademia.repository

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.colors.DeviceRgb
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.property.HorizontalAlignment
import com.itextpdf.layout.property.TextAlignment
import com.braretra.siruacademia.R
import com.braretra.siruacademia.model.CursosModel
import com.braretra.siruacademia.model.DetailCursosModel
import com.braretra.siruacademia.model.LeccionModel
import com.braretra.siruacademia.model.LoginModel
import com.braretra.siruacademia.model.MaterialModel
import com.braretra.siruacademia.model.RespondeModel
import com.braretra.siruacademia.rest.ApiInterface
import com.braretra.siruacademia.retrofit.Validation.ValidationCommun
import com.braretra.siruacademia.retrofit.build.RetrofitApp
import com.braretra.siruacademia.retrofit.managercall.ManagerCall
import com.braretra.siruacademia.retrofit.model.dataclass.ResponseData
import com.braretra.siruacademia.util.EAMXCUMySharedPreferences
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Repository(val context: Context) : ManagerCall() {
    /**
     * Configured once and shared by every call; each method sets the host and token flag on it
     * again before building the API instance.
     */
    private val retrofitInstance = RetrofitApp.Build<ApiInterface>()
        .setContext(context)
        .setEnvironment(true)
        .setClass(ApiInterface::class.java)

    val loginResponse = MutableLiveData<LoginModel>()
    val listCursosResponse = MutableLiveData<List<CursosModel>>()
    val cursosResponse = MutableLiveData<DetailCursosModel>()
    val materialResponse = MutableLiveData<List<MaterialModel>>()
    val leccionListResponde = MutableLiveData<List<LeccionModel>>()
    /**
     * Written both by postProgress and by setPDF after a certificate is saved, so its observers
     * are notified in either case.
     */
    val intResponse = MutableLiveData<RespondeModel>()
    /**
     * Shared by all network methods. Login and course-list failures set fixed messages, while the
     * other methods pass the exception message, which is null when the failed ResponseData has no
     * exception.
     */
    val errorResponse = MutableLiveData<String>()

    /**
     * The JSON body is forwarded unchanged as the login request.
     */
    suspend fun getLogin(jsonObject: JsonObject) {
        val data: ResponseData<LoginModel> = managerCallApi(
            call = {
                retrofitInstance
                    .setHost("https://api.courses.example/")
                    .setUseToken(false)
                    .builder().instance()
                    .getLogin(jsonObject)
                    .await()
            },
            validationCommun = ValidationCommun(),
            context = context
        )


        // LiveData.value may only be set on the main thread, so the result is applied there.
        // launch returns at once, so this function can finish before observers are notified.
        GlobalScope.launch(Dispatchers.Main) {
            if (data.sucess) {
                // A successful response with null data updates nothing, not even errorResponse.
                data.data?.let {
                    loginResponse.value = it
                    // Stores id, type and name under fixed keys; generarPDF later reads USER_NAME
                    // from these preferences.
                    val saveUser = EAMXCUMySharedPreferences(context)
                    saveUser.saveData("USER_ID", it.id)
                    saveUser.saveData("USER_PERMISSION_TYPE", it.type)
                    saveUser.saveData("USER_NAME", it.nombre)

                }


            } else {
                // Every failure gets this credentials message, whatever its real cause.
                errorResponse.value = "Usuario o contraseña incorrecta"
            }
        }
    }

    suspend fun getAllCursos(idUser: Int, type: Int) {
        val data: ResponseData<List<CursosModel>> = managerCallApi(
            call = {
                retrofitInstance
                    .setHost("https://api.courses.example/")
                    .setUseToken(false)
                    .builder().instance()
                    .getAllCursos(idUser, type)
                    .await()
            },
            validationCommun = ValidationCommun(),
            context = context
        )

        GlobalScope.launch(Dispatchers.Main) {
            if (data.sucess) {
                data.data?.let { listCursosResponse.value = it }
            } else {
                // Fixed message for any failure of this call, whether the cause is a network error
                // or an empty assignment.
                errorResponse.value = "Aún no se han asignado las lecciones"
            }
        }
    }

    suspend fun getCurso(id: Int) {
        val data: ResponseData<DetailCursosModel> = managerCallApi(
            call = {
                retrofitInstance
                    .setHost("https://api.courses.example/")
                    .setUseToken(false)
                    .builder().instance()
                    .getCurso(id)
                    .await()
            },
            validationCommun = ValidationCommun(),
            context = context
        )
        GlobalScope.launch(Dispatchers.Main) {
            if (data.sucess) {
                data.data?.let { cursosResponse.value = it }

            } else {
                // Can set null when the failed result carries no exception.
                errorResponse.value = data.exception?.message
            }
        }

    }

    suspend fun getMaterial(id: Int) {
        val data: ResponseData<List<MaterialModel>> = managerCallApi(
            call = {
                retrofitInstance
                    .setHost("https://api.courses.example/")
                    .setUseToken(false)
                    .builder().instance()
                    .getMaterial(id)
                    .await()
            },
            validationCommun = ValidationCommun(),
            context = context
        )
        GlobalScope.launch(Dispatchers.Main) {
            if (data.sucess) {
                data.data?.let { materialResponse.value = it }
            } else {
                errorResponse.value = data.exception?.message
            }
        }
    }

    suspend fun getLeccionList(id: Int, idUser: Int) {
        val data: ResponseData<List<LeccionModel>> = managerCallApi(
            call = {
                retrofitInstance
                    .setHost("https://api.courses.example/")
                    .setUseToken(false)
                    .builder().instance()
                    .getLeccionList(id, idUser)
                    .await()
            },
            validationCommun = ValidationCommun(),
            context = context
        )
        GlobalScope.launch(Dispatchers.Main) {
            if (data.sucess) {
                data.data?.let { leccionListResponde.value = it }
            } else {
                errorResponse.value = data.exception?.message
            }
        }
    }

    suspend fun postProgress(jsonObject: JsonObject) {
        val data: ResponseData<RespondeModel> = managerCallApi(
            call = {
                retrofitInstance
                    .setHost("https://api.courses.example/")
                    .setUseToken(false)
                    .builder().instance()
                    .postProgress(jsonObject)
                    .await()
            },
            validationCommun = ValidationCommun(),
            context = context
        )

        GlobalScope.launch(Dispatchers.Main) {
            if (data.sucess) {
                data.data?.let { intResponse.value = it }
            } else {
                errorResponse.value = data.exception?.message
            }
        }
    }

    /**
     * Does blocking file I/O on whatever dispatcher the caller uses; it never suspends itself.
     */
    suspend fun generarPDF(curso: String) {
        val saveUser = EAMXCUMySharedPreferences(context)
        // Falls back to a single space when no name was saved, so the name line in the certificate
        // is blank rather than missing.
        val userName = saveUser.getPrefer().getString("USER_NAME", " ")
        val fileName = "Constancia.pdf"


        // API 29 and later go through MediaStore, since scoped storage denies writing straight to
        // external storage; older levels write there directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val contentValue = ContentValues()
            contentValue.put(
                MediaStore.MediaColumns.DISPLAY_NAME, fileName
            )
            contentValue.put(
                MediaStore.MediaColumns.MIME_TYPE, "application/pdf"
            )
            // Places the file under Documents/ followed by the app name, as shared storage visible
            // to the user.
            contentValue.put(
                MediaStore.Files.FileColumns.RELATIVE_PATH,
                "Documents/" + context.getString(R.string.app_name)
            )
            val contentResolver: ContentResolver = context.contentResolver
            // insert returns null if the row cannot be created; then nothing is written and
            // intResponse is not posted.
            val uri: Uri? = contentResolver
                .insert(
                    MediaStore.Files.getContentUri(
                        "external"
                    ), contentValue
                )

            if (uri != null) {
                // setPDF closes this stream itself once the document is written.
                val file: OutputStream? = contentResolver.openOutputStream(uri)
                file?.let { setPDF(it, userName!!, curso) }

            }
        } else {
            // Folder named after the app at the root of external storage; mkdir creates only this
            // last level.
            val path =
                File(
                    Environment.getExternalStorageDirectory()
                        .toString() + File.separator + context.getString(R.string.app_name)
                )
            if (!path.exists()) {
                path.mkdir()
            }
            val file = File(path, fileName)
            // Reusing the fixed file name truncates and overwrites any earlier certificate at this
            // path.
            FileOutputStream(file).use { setPDF(it, userName!!, curso) }
        }
    }

    /**
     * Elements are added top to bottom in the order they should appear on the page. The page is
     * 1000 by 810 points, wider than tall. Closing the document and stream happens here, so the
     * caller must not write to the stream afterwards.
     */
    fun setPDF(file: OutputStream, name: String, curso: String) {
        val writer = PdfWriter(file)
        val pdfDocument = PdfDocument(writer)
        val pageSize = PageSize(1000f, 810f)
        val document = Document(pdfDocument, pageSize)

        val cabezera = BitmapFactory.decodeResource(context.resources, R.drawable.pdf_cabezera)
        val cabezeraData = ImageDataFactory.create(toByteArray(cabezera))
        val imageCabezera = Image(cabezeraData)
        // Negative side and top margins pull the header image outward over the document's default
        // margins, toward the page edges.
        imageCabezera.setMargins(-40f, -40f, 0f, -40f)
        imageCabezera.setPadding(0f)
        document.add(imageCabezera)

        // All text uses the same blue, RGB 0, 112, 178. The headings are centered, with the title
        // and user name at 34 pt.
        val otorgaParagraft = Paragraph("OTORGA LA PRESENTE")
            .setFontColor(DeviceRgb(0, 112, 178))
            .setFontSize(24f)
            .setTextAlignment(TextAlignment.CENTER)
        document.add(otorgaParagraft)

        val constanciaText = Paragraph("CONSTANCIA")
            .setFontColor(DeviceRgb(0, 112, 178))
            .setFontSize(34f)
            .setTextAlignment(TextAlignment.CENTER)
        document.add(constanciaText)

        val userText = Paragraph(name)
            .setFontColor(DeviceRgb(0, 112, 178))
            .setFontSize(34f)
            .setTextAlignment(TextAlignment.CENTER)
        document.add(userText)

        // A row of underscores acts as a horizontal rule under the user name.
        val lineText = Paragraph("______________________________________________________________________________________________________________")
            .setFontColor(DeviceRgb(0, 112, 178))
            .setTextAlignment(TextAlignment.CENTER)
        document.add(lineText)

        //CURSO
        val cursoText = Paragraph("Por haber concluido el curso en linea ´$curso´")
            .setFontColor(DeviceRgb(0, 112, 178))
            .setFontSize(24f)
            .setMargin(16f)
        document.add(cursoText)

        val signature = BitmapFactory.decodeResource(context.resources, R.drawable.firma)
        // Scaled to 300 by 150 pixels before encoding, so the drawn size does not depend on the
        // resource's density.
        val newSignature = Bitmap.createScaledBitmap(signature, 300, 150, true)
        val signatureData = ImageDataFactory.create(toByteArray(newSignature))
        val imageSignature = Image(signatureData)
        imageSignature.setHorizontalAlignment(HorizontalAlignment.CENTER)
        imageSignature.setMargins(40f, 0f, 0f, 0f)
        document.add(imageSignature)

        val qr = BitmapFactory.decodeResource(context.resources, R.drawable.qr)
        // The QR bitmap is scaled to 120 by 120 pixels.
        val newQR = Bitmap.createScaledBitmap(qr, 120, 120, true)
        val qrData = ImageDataFactory.create(toByteArray(newQR))
        val imageQr = Image(qrData)
        // The -100 top margin pulls the QR code up next to the signature instead of below it, and
        // right alignment puts it on the page's right side.
        imageQr.setMargins(-100f, -40f, -80f, -40f)
        imageQr.setHorizontalAlignment(HorizontalAlignment.RIGHT)
        document.add(imageQr)

        // Closing the document flushes the PDF through the writer. It must happen before the
        // stream is closed and before success is posted.
        document.close()
        file.close()
        // postValue is used because this may run off the main thread, where setting value directly
        // is not allowed.
        intResponse.postValue(RespondeModel(1))
    }

    /**
     * Re-encodes a decoded Bitmap as PNG bytes so ImageDataFactory can read it. PNG is lossless,
     * so the quality argument of 100 has no effect.
     */
    fun toByteArray(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }
}
