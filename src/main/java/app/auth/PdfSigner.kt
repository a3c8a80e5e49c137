/*
 * Downloads a signing credential archive into the app's "prod" external files directory, extracts
 * it, and then uses the PKCS#12 keystore found there to sign files and build a PDF report.
 * downloadCredential writes credential.zip, unzip extracts it, and hasCredential decides success
 * by checking privatekey.p12. signContent opens that keystore with the user's passphrase and
 * RSA-encrypts text with its private key. writeJpgSignature stores that output in a .sig file
 * beside an image, validateImage recomputes and compares it, and createPdf checks images in order
 * before building any pages. Failures are recorded to Crashlytics and are either rethrown,
 * returned as a message or turned into false.
 */
package app.auth

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.Settings
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import okio.BufferedSink
import okio.buffer
import okio.sink
import org.apache.commons.codec.binary.Base64
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.X509EncodedKeySpec
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Holds no state. Every method that touches credentials builds its path from the same "prod"
 * external files directory, so a credential must be downloaded before signContent, the signature
 * writers, validateImage or createPdf can work.
 */
class PdfSigner() {

    /**
     * Returns whether the extracted keystore passes hasCredential. Every failure, whether HTTP,
     * file or extraction, is thrown after being recorded.
     */
    fun downloadCredential(context: Context,
                           accessToken: String,
                           body: HashMap<String, String>) : Boolean {
        val authorization = "Bearer $accessToken"
        try {
            // This writes into the caller's map, so the caller sees "format" set to "zip" after
            // the call.
            body["format"] = "zip"
            val response = ApiClient.createApi().downloadCredential(authorization, body).execute()
            if (response.isSuccessful) {
                try {
                    val sink: BufferedSink = File("${context.applicationContext.getExternalFilesDir("prod")?.absolutePath}/credential.zip").sink().buffer()
                    // writeAll drains the whole response source into the file, and use closes the
                    // sink even if copying fails. A null body makes the !! throw, and that
                    // exception goes to the outer catch.
                    sink.use { it.writeAll(response.body()!!.source()) }
                } catch (ex: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
                    ex.printStackTrace()
                    throw ex
                }
                // The directory argument ends in "/" because unzip appends entry names to it
                // directly.
                unzip("${context.applicationContext.getExternalFilesDir("prod")?.absolutePath}/",
                    "${context.applicationContext.getExternalFilesDir("prod")?.absolutePath ?: null}/credential.zip" )
                // Success here means privatekey.p12 exists after extraction, not just that the
                // HTTP call succeeded.
                return hasCredential(context)
            } else {
                // A 502 response gets a fixed message and skips error-body parsing.
                if(response.code() == 502) {
                    FirebaseCrashlytics.getInstance().recordException(java.lang.Exception("502: Saat ini server sedang sibuk, silahkan coba beberapa saat lagi"))
                    throw Exception("Saat ini server sedang sibuk, silahkan coba beberapa saat lagi")
                }else{
                    var error: PdfSigner.ErrorModel? = null
                    try{
                        val gson = Gson()
                        // The error body is expected to be JSON with a "message" field. If parsing
                        // fails, it is only recorded, so the status fallback below is used
                        // instead.
                        error = gson.fromJson(response.errorBody()?.string(), PdfSigner.ErrorModel::class.java)
                    }catch (ex: java.lang.Exception){
                        FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
                    }
                    // When there is no parsed message the text becomes code and reason, for
                    // example "401:Unauthorized".
                    throw java.lang.Exception(error?.getMessage() ?: "${response.code()}:${response.message()}")
                }
            }
        }catch (ex: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        }
    }

    /**
     * Follows the same request and error flow as downloadCredential but saves promotion.cred
     * without extracting anything. The returned flag still comes from privatekey.p12, not from the
     * file just written.
     */
    fun downloadPromotionCred(context: Context, accessToken: String) : Boolean {
        val authorization = "Bearer $accessToken"
        try {
            val response = ApiClient.createApi().downloadPromotionCred(authorization).execute()
            if (response.isSuccessful) {
                try {
                    val sink: BufferedSink = File("${context.applicationContext.getExternalFilesDir("prod")?.absolutePath}/promotion.cred").sink().buffer()
                    sink.use { it.writeAll(response.body()!!.source()) }
                } catch (ex: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
                    ex.printStackTrace()
                    throw ex
                }
                return hasCredential(context)
            } else {
                if(response.code() == 502) {
                    FirebaseCrashlytics.getInstance().recordException(java.lang.Exception("502: Saat ini server sedang sibuk, silahkan coba beberapa saat lagi"))
                    throw Exception("Saat ini server sedang sibuk, silahkan coba beberapa saat lagi")
                }else{
                    var error: PdfSigner.ErrorModel? = null
                    try{
                        val gson = Gson()
                        error = gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                    }catch (ex: java.lang.Exception){
                        FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
                    }
                    throw java.lang.Exception(error?.getMessage() ?: "${response.code()}:${response.message()}")
                }
            }
        }catch (ex: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        }
    }

    /**
     * directory must end with a separator, since each entry name is appended to it as is. Entries
     * are written in archive order, and files written before a rejected entry stay on disk.
     */
    fun unzip(directory: String, filepath: String) {
        val baseDir = File(directory).canonicalFile
        ZipFile(filepath).use { zip ->
            zip.entries().asSequence().forEach { entry ->
                val target = File(directory + entry.name).canonicalFile
                // Canonical paths resolve ".." segments. For example, with directory "/d/prod/"
                // the entry "../x" resolves to "/d/x", which lacks the "/d/prod/" prefix, so
                // extraction stops with an IOException.
                if (!target.path.startsWith(baseDir.path + File.separator)) {
                    throw IOException("Zip entry is outside of the target directory: ${entry.name}")
                }
                zip.getInputStream(entry).use { input ->
                    target.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }
    }

    /**
     * Starts with an empty parent, so entry names are relative to path and the folder itself gets
     * no entry of its own. use closes the stream even if adding entries throws.
     */
    fun zipDirectory(path: String?, zipFile: File) {
        val fileToZip = File(path)
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zipOut ->
            addToZip(zipOut, fileToZip, "");

            zipOut.closeEntry();
            zipOut.close();
        }
    }

    /**
     * Walks the directory recursively, giving each directory an entry whose name ends in a
     * separator and then recursing with that name as the new parent. Files whose names end in
     * ".zip" are left out, which also excludes an output archive placed inside the tree being
     * zipped.
     */
    fun addToZip(zipOut: ZipOutputStream, fileToZip: File, parent:String?) {
        val buffer = ByteArray(2048)
        fileToZip.listFiles().forEach { file ->
            if (file.isDirectory) {
                // A parent of "a" and a directory named "b" give the entry "a/b" on a system whose
                // separator is "/". At the top level, the name alone is used.
                val dirPath = if (parent.isNullOrEmpty()) file.name else parent + File.separator + file.name
                val curDir = ZipEntry(dirPath + File.separator);
                curDir.time = file.lastModified();
                curDir.isDirectory;
                curDir.size = file.length();
                Log.i("zip","Adding Directory: " + file.name);
                zipOut.putNextEntry(curDir);
                addToZip(zipOut, file, dirPath);
            } else {
                if(!file.name.endsWith(".zip")){
                    FileInputStream(file).use { fis ->
                        BufferedInputStream(fis).use { bis ->
                            val filepath:String = if (parent.isNullOrEmpty()) file.name else parent + File.separator + file.name
                            Log.i("zip","Adding file: " + filepath);
                            val entry = ZipEntry(filepath);
                            entry.time = file.lastModified();
                            entry.isDirectory;
                            entry.size = file.length();
                            zipOut.putNextEntry(entry);
                            // Copies the file in chunks of up to 2048 bytes until read returns -1.
                            while (true) {
                                val readBytes = bis.read(buffer);
                                if (readBytes == -1) {
                                    break;
                                }
                                zipOut.write(buffer, 0, readBytes);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null after writing the PDF to pdfPath, or the first validation message without
     * writing anything. listPageNums is read by the same index as listImages, so it must be at
     * least as long. The pages come in this order: a half-height summary page, a file list with
     * per-image signatures, one A3 page per image, and a half-height public key page.
     */
    fun createPdf(context: Context,
                  passphrase: String,
                  pdfPath: String,
                  listImages: ArrayList<String>,
                  listPageNums:List<Int>,
                  listSaksi:ArrayList<String>) : String? {

        var error:String? = null

        // The null check means validation stops at the first failing image, though the loop keeps
        // iterating without calling validateImage again.
        listImages.forEachIndexed { idx,image ->
            if(error == null)
                error = validateImage(context,image,passphrase, listPageNums[idx])
        }


        if(error == null) {
            val ctx = context.applicationContext

            // PDFBox resources have to be initialised before fonts and pages are used.
            PDFBoxResourceLoader.init(ctx)

            val document = PDDocument()

            var publicKey = String()
            val tpa = ArrayList<String>()
            val passwdChar = passphrase.toCharArray()
            val ks = KeyStore.getInstance("pkcs12")
            val idPath = "${context.applicationContext.getExternalFilesDir("prod")?.absolutePath}/privatekey.p12"
            FileInputStream(idPath).use { ks.load(it, passwdChar) }
            // For each key entry, tpa gets the alias and then the text form of its public key. So
            // tpa[0] is the first alias and tpa[1] its key text, and a keystore with no key entry
            // makes tpa[0] below throw.
            for (aliasEnum in ks.aliases()) {
                val alias: String = aliasEnum
                if (ks.isKeyEntry(alias)) {
                    tpa.add(alias)
                    val kf: KeyFactory = KeyFactory.getInstance("RSA")
                    val cert = ks.getCertificate(alias)
                    val publicKeyBytes = cert.publicKey.encoded

                    val x509ks = X509EncodedKeySpec(publicKeyBytes)
                    val generatedPublic: PublicKey = kf.generatePublic(x509ks)
                    publicKey = generatedPublic.toString()
                    tpa.add(publicKey)
                }
            }
            // The page is full A4 width and half A4 height. Text starts 5 points from the left and
            // 30 points below the top, and each newLine moves down by the 14-point leading.
            var page = PDPage(PDRectangle(PDRectangle.A4.width, PDRectangle.A4.height/2))
            document.addPage(page)

            var stream = PDPageContentStream(document, page);

            var contentLines = ArrayList<String>();

            contentLines.add("Dokumen ini dibuat dan ditandatangani secara digital oleh Lembaga Contoh");
            contentLines.add("");
            contentLines.add("Detil pemilihan:");
            contentLines.add("        Nama Petugas: "+tpa[0]);
            contentLines.add("        Device Id Petugas: "+Settings.Secure.getString(context.applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID));

            stream.beginText();
            stream.setFont(PDType1Font.HELVETICA_BOLD, 14.0f);
            stream.newLineAtOffset(5.0f, (PDRectangle.A4.height/2)-30);
            stream.setLeading(14.0);

            stream.showText("Salinan C. Hasil");
            stream.newLine();
            stream.newLine();

            // Add a new line
            stream.newLine();
            stream.newLine();

            stream.setFont( PDType1Font.HELVETICA, 13.0f );

            // Index 1, the blank line, is never shown. Index 2 is printed here, so the loop below
            // prints only indices 3 and 4: the officer's alias and the device's ANDROID_ID.
            stream.showText(contentLines[0]);
            stream.newLine();
            stream.newLine();
            stream.showText(contentLines[2]);
            stream.setFont( PDType1Font.HELVETICA, 12.0f );
            contentLines.forEachIndexed { idx,item ->
                if(idx > 2){
                    stream.newLine()
                    stream.showText(item)
                }
            }

            stream.setFont( PDType1Font.HELVETICA, 13.0f );
            stream.newLine()
            stream.newLine()
            stream.showText("Daftar pps,saksi,dan panwas pada TPS ini:")

            // pc and hb keep the A4 size and are used later to size the half-height pages.
            var pc = PDRectangle.A4.width
            var hb = PDRectangle.A4.height
            stream.setFont( PDType1Font.HELVETICA, 12.0f );
            listSaksi.forEach { item ->
                stream.newLine()
                stream.showText("        $item")
            }


            stream.endText();
            stream.close();

            page = PDPage(PDRectangle(pc,hb/2))
            document.addPage(page)

            stream = PDPageContentStream(document, page);

            stream.beginText();
            stream.setFont(PDType1Font.HELVETICA_BOLD, 14.0f);
            stream.newLineAtOffset(5.0f, (PDRectangle.A4.height/2)-30);
            stream.setLeading(14.0);

            stream.showText("Daftar file pada TPS ini beserta tanda tangan digitalnya")
            stream.newLine()

            stream.setFont( PDType1Font.HELVETICA, 10.0f );

            // For each image, its ".png" counterpart is decoded, re-encoded as JPEG at quality
            // 100, hashed with SHA-256 and signed through signContent. The hash covers these
            // re-encoded bytes, not the file on disk, so it differs from hashFile's hash of the
            // same image.
            listImages.forEachIndexed {idx, filepath ->
                run{
                    val filename = filepath.substring(filepath.lastIndexOf("/")+1)

                    val bytes = ByteArrayOutputStream()

                    val imagePng = BitmapFactory.decodeFile(filepath.replace(".jpg", ".png", false))

                    imagePng.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

                    stream.showText("${idx+1} $filename")

                    val pdfSigner = PdfSigner()
                    val bytesImg = bytes.toByteArray()
                    val md = MessageDigest.getInstance("SHA-256")
                    val digest = md.digest(bytesImg)
                    var sha256:String = ""

                    for ((i, value) in digest.withIndex()){
                        // Each digest byte becomes two lowercase hex digits, so the 32-byte
                        // SHA-256 digest gives a 64-character string.
                        sha256 += "%02x".format(digest[i])
                    }

                    val signatureSha = pdfSigner.signContent(context,passphrase,sha256)
                    stream.newLine()

                    // The three slices cover characters 0 to 172 and throw if the signature is
                    // shorter. A 128-byte RSA output encodes to exactly 172 Base64 characters (43
                    // groups of 4).
                    stream.showText("              ${signatureSha.subSequence(0,61)}")
                    stream.newLine()
                    stream.showText("              ${signatureSha.subSequence(61,122)}")
                    stream.newLine()
                    stream.showText("              ${signatureSha.subSequence(122,172)}")

                    stream.newLine()
                    // Frees the bitmap's pixel memory once its JPEG bytes and signature have been
                    // taken.
                    imagePng.recycle()
                }
            }
            stream.endText();
            stream.close();

            listImages.forEach { imagePath ->
                run {
                    page = PDPage(PDRectangle.A3)
                    document.addPage(page)

                    stream = PDPageContentStream(document, page);

                    val bytes = ByteArrayOutputStream()

                    val imagePng = BitmapFactory.decodeFile(imagePath.replace(".jpg", ".png", false))

                    imagePng.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

                    val imageBytes = bytes.toByteArray()

                    val inputStream = ByteArrayInputStream(imageBytes)

                    // DCT_DECODE lets PDFBox embed the JPEG bytes directly as an 8-bit RGB image
                    // of the bitmap's width and height.
                    val imageObject = PDImageXObject(document, inputStream, COSName.DCT_DECODE,
                        imagePng.width, imagePng.height, 8,
                        PDDeviceRGB.INSTANCE);
                    pc = PDRectangle.A4.width
                    hb = PDRectangle.A4.height
                    // The image is drawn from the page's lower-left corner at 90% of A4 width and
                    // height, so it is stretched to that box whatever its aspect ratio.
                    stream.drawImage(imageObject, 0f, 0f, pc * 0.90f, hb * 0.90f);

                    stream.close();

                    imagePng.recycle()
                }
            }

            // pc and hb were reset to A4 in the image loop, so this final page is A4 width by half
            // A4 height.
            page = PDPage(PDRectangle(pc,hb/2))
            document.addPage(page)

            stream = PDPageContentStream(document, page);
            // Begin the text block
            stream.beginText();

            stream.setFont(PDType1Font.HELVETICA_BOLD, 14.0f);
            stream.newLineAtOffset(5.0f, (PDRectangle.A4.height/2)-20);
            stream.setLeading(14.0);
            stream.newLine()
            stream.showText("Halaman Informasi Keamanan Dokumen")
            stream.newLine()
            stream.newLine()
            stream.setFont( PDType1Font.HELVETICA, 12.0f );
            stream.showText("        Public Key Petugas: ")
            stream.newLine()
            // The key text is printed in slices of 61, 61, 60 and 60 characters and then the rest,
            // so it must be at least 242 characters long or subSequence throws.
            stream.showText("                ${tpa[1].subSequence(0,61)}")
            stream.newLine()
            stream.showText("                ${tpa[1].subSequence(61,122)}")
            stream.newLine()
            stream.showText("                ${tpa[1].subSequence(122,182)}")
            stream.newLine()
            stream.showText("                ${tpa[1].subSequence(182,242)}")
            stream.newLine()
            stream.showText("                ${tpa[1].subSequence(242,tpa[1].length)}")

            stream.endText();
            stream.close();

            // Save the results and ensure that the document is properly closed:
            document.save(FileOutputStream(File(pdfPath)))
            document.close()
        }else{
            // Only the failure path is recorded here; the message is also returned to the caller.
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("createPdf: $error"))
        }

        return error
    }

    class ErrorModel() {

        @SerializedName("message")
        private var message: String? = null

        fun getMessage(): String? {
            return message
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorModel) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "MobileAuthErrorModel(message=$message)"
        }
    }

    /**
     * Encrypts data with an embedded RSA public key, 117 characters at a time. Each chunk's
     * ciphertext is Base64-encoded separately and appended with no separator. For example, a
     * 250-character input becomes chunks of 117, 117 and 16 and yields three concatenated blocks.
     * Empty input returns an empty string.
     */
    fun encryptWithPublicKey(data:String): String {
        var encrypted = ""
        try{
            val pk = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCjHZ2eiXWnz6xhb5yBL+PnnAhjZK5yM839zV2DMkB3huywWwQp2z2AbyyJqY4PaJiaCVk0jr210YxroO9BRP2HWn3AOvb+29oV/cYW9mCcMv6xWuB0aYA9s18iIX7lnnhENGFZPVAh3Bx0+iy0yLxDInkrbqQ1A+yFpQptfD+M0wIDAQAB".toByteArray()

            val kf = KeyFactory.getInstance("RSA")
            val x509ks = X509EncodedKeySpec(Base64().decode(pk))
            val publicKey: PublicKey = kf.generatePublic(x509ks)

            val chunk:Int = 117
            // Despite its name, offset counts the characters still to encrypt, while i marks where
            // the next chunk starts.
            var offset = data.length

            var i = 0

            // Encrypt the string using the public key
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)

            while(offset>0){
                val textlen = if(offset > chunk) chunk else offset
                val sequence = data.substring(i,i+textlen)
                val encLen = cipher.doFinal(sequence.toByteArray())
                offset -= textlen

                val v = Base64.encodeBase64(encLen)
                encrypted += String(v)

                i += textlen
            }
        }catch (ex: java.lang.Exception)
        {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            // Encryption errors are recorded and rethrown, so the caller never receives a partial
            // result.
            throw ex
        }

        return encrypted
    }

    /**
     * The passphrase both opens the keystore and unlocks each key. Each key entry's private key
     * RSA-encrypts the content bytes with PKCS1 padding, and the result is Base64-encoded. If
     * there are several key entries, the last one's output is returned. If there are none, the
     * random number string set up here is returned unchanged.
     */
    fun signContent(context: Context,
                    passphrase:String,
                    content:String): String{
        val privateKey = passphrase
        val passwdChar = privateKey.toCharArray()
        val document = Math.random().toString()

        try{
            val ks = KeyStore.getInstance("pkcs12")
            val idPath = "${context.applicationContext.getExternalFilesDir("prod")?.absolutePath}/privatekey.p12"
            FileInputStream(idPath).use { ks.load(it, passwdChar) }
            var s:String = document

            // validateImage compares this method's output with a stored one, so matching depends
            // on the same keystore and content producing the same text.
            for (aliasEnum in ks.aliases()) {
                val alias: String = aliasEnum
                println("Alias:$alias")
                if (ks.isKeyEntry(alias)) {
                    val privateKey = ks.getKey(alias, passwdChar) as PrivateKey
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, privateKey)
                    val b64DataArray = cipher.doFinal(content.toByteArray())
                    val base64edDataBytes = Base64.encodeBase64(b64DataArray)
                    s = String(base64edDataBytes)
                }
            }

            return s
        } catch (ex: KeyStoreException) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        } catch (ex: FileNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        } catch (ex: IOException) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        } catch (ex: NoSuchAlgorithmException) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        } catch (ex: CertificateException) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        } catch (ex: UnrecoverableKeyException) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        } catch (ex: InvalidKeyException) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        } catch (ex: NoSuchPaddingException) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        } catch (ex: IllegalBlockSizeException) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        } catch (ex: BadPaddingException) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.Exception(ex))
            ex.printStackTrace()
            throw ex
        }
    }

    /**
     * Signs "personal_id." followed by the file's SHA-256 hex and writes the result to a .sig path
     * made by replacing ".jpg". It returns false instead of throwing when signing or writing
     * fails. validateImage checks files written here.
     */
    fun writeJpgSignature(context: Context,
                          filepath: String,
                          passphrase:String) : Boolean{
        val message = "personal_id.${hashFile(filepath)}"
        val filepathSig = filepath.replace(".jpg", ".sig", false)
        val fileSig = File(filepathSig)
        try {
            val signature = signContent(context,passphrase,message)
            FileWriter(fileSig).use { out -> out.write(signature) }
            return true
        }catch (ex:Exception){
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("signJpg: ${ex.message}"))
            Log.e("SignJpg", "Error create jpg signature file", ex);
        }
        return false
    }

    /**
     * Signs the same way as writeJpgSignature, then passes the Base64 signature through
     * encryptWithPublicKey before writing it. The resulting .sig text is therefore not the raw
     * signature that validateImage compares against.
     */
    fun writePdfSignature(context: Context,
                          filepath: String,
                          passphrase:String) : Boolean{
        val message = "personal_id.${hashFile(filepath)}"
        val filepathSig = filepath.replace(".pdf", ".sig", false)
        val fileSig = File(filepathSig)
        try {
            val signature = encryptWithPublicKey(signContent(context,passphrase,message))
            FileWriter(fileSig).use { out -> out.write(signature) }
            return true
        }catch (ex:Exception){
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("signJpg: ${ex.message}"))
            Log.e("SignJpg", "Error create pdf signature file", ex);
        }
        return false
    }

    /**
     * Reads the whole file into memory and returns its SHA-256 digest as 64 lowercase hex
     * characters.
     */
    fun hashFile(filepath: String): String {
        val filename = File(filepath)
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(filename.readBytes())
        var sha256:String = ""

        for ((i, value) in digest.withIndex()){
            sha256 += "%02x".format(digest[i])
        }

        return sha256
    }

    /**
     * Returns null when the image's .sig file matches a freshly computed signature of
     * "personal_id." plus the file hash, after trimming and ignoring case. A missing .sig file, a
     * mismatch or any exception during checking all return the same message, which includes
     * pageNum when one is given.
     */
    fun validateImage(context: Context,
                      image:String,
                      passphrase:String,
                      pageNum:Int?) : String? {
        val fileSigPath = image.replace(".jpg", ".sig", false)
        val fileSig = File(fileSigPath)
        if(fileSig.exists()){
            try{
                val imageSign = fileSig.readText().trim()
                val message = "personal_id.${hashFile(image)}"
                val decText = signContent(context,passphrase,message)
                if(!imageSign.equals(decText,
                        ignoreCase = true
                    )) {
                    return if (pageNum != null) "Gambar halaman $pageNum tidak valid. Silakan ulangi pengambilan foto halaman tersebut." else "Gambar tidak valid. Silakan ulangi pengambilan foto halaman tersebut."
                }
            }catch (ex: java.lang.Exception){
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("validateImage: ${ex.message}"))
                Log.e("Validate Image",ex.message,ex)
                return if(pageNum != null) "Gambar halaman $pageNum tidak valid. Silakan ulangi pengambilan foto halaman tersebut." else "Gambar tidak valid. Silakan ulangi pengambilan foto halaman tersebut."
            }
        }else{
            return if(pageNum != null) "Gambar halaman $pageNum tidak valid. Silakan ulangi pengambilan foto halaman tersebut." else "Gambar tidak valid. Silakan ulangi pengambilan foto halaman tersebut."
        }

        return null
    }

    /**
     * Integer division rounds down, so the check passes only from 2048 bytes. For example, 2047
     * bytes gives 1, which fails, and 2048 bytes gives 2, which passes.
     */
    fun hasCredential(context: Context): Boolean {
        val idPath = "${context.applicationContext.getExternalFilesDir("prod")?.absolutePath}/privatekey.p12"
        val cred = File(idPath)
        val minCredSize: Long = 1 //in Kb
        return cred.exists() && (cred.length() / 1024) > minCredSize
    }
}
