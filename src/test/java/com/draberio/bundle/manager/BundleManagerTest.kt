/*
 * Tests the bundle manager against a MockWebServer that plays the bundle server. The server
 * answers batch and single queries from the latest map and serves each version as a zip holding a
 * meta.json and an index.js. setUp points driver.api.url at that server and initializes
 * BundleConfig with fixed app values and the temporary folder, so packages land under the package
 * directory there. The tests cover the common request params, installing after an update check,
 * GetBundleProcessor's statuses and how MetaParser resolves paths.
 */
package com.draberio.bundle.manager

import com.didi.drn.bundle.manager.BundleSDKParamsImpl
import com.didi.drn.core.BundleManagementModuleConfig
import com.didi.drn.download.pkg.DrnPkgPaths
import com.draberio.bundle.manager.core.DRNUpdater
import com.draberio.bundle.manager.core.GetBundleProcessor
import com.draberio.bundle.manager.core.GetBundleStatus
import com.draberio.bundle.manager.core.MetaParser
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.repo.BundleRepo
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class BundleManagerTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * This is recomputed on each read because the temporary folder is created anew for every test.
     */
    private val pkgDir get() = DrnPkgPaths.getPkgDir(tmp.root.path)

    @Before
    fun setUp() {
        // The server lives in the companion object and starts once, so every test sends its
        // requests to the same port.
        System.setProperty("driver.api.url", server.url("/").toString())
        // These values must come back as appId 7, appVersion 6.1.0 and channel store in every
        // request body.
        val config = BundleManagementModuleConfig(7, "6.1.0", 1, "1.0", mutableMapOf("channel" to "store"))
        BundleConfig.init(BundleSDKParamsImpl(config), tmp.root.path)
        // The server's state is static, so it is cleared before each test to keep one test's
        // bundles or requests from leaking into the next.
        latest.clear()
        requests.clear()
    }

    @Test
    fun requestsCarryTheCommonParams() = runBlocking {
        latest["biz"] = "2.0"
        val installed = DrnBundleMeta().apply { bundleName = "biz"; bundleVersion = "1.0" }

        // One bundle is installed at 1.0 while the server's latest is 2.0, so both the batch and
        // the single query must report 2.0.
        assertEquals("2.0", BundleRepo().requestBatchBundle(listOf(installed))!!.data!!.bundles.single().bundleVersion)
        assertEquals("2.0", BundleRepo().requestSingleBundle("biz", "")!!.data!!.bundleVersion)
        // The first two recorded bodies are the batch query and then the single query, in the
        // order the calls were made.
        val (batch, single) = requests.map { JSONObject(it.body.readUtf8()) }
        // sdkVersion and platform are not in the config, so the library supplies them itself.
        assertEquals(listOf(7, "6.1.0", "0.7403.303", "android", "store"),
            listOf("appId", "appVersion", "sdkVersion", "platform", "channel").map { batch.get(it) })
        // The batch body holds the installed metas as a JSON string under data, so that string is
        // parsed a second time.
        assertEquals("1.0", JSONArray(batch.getString("data")).getJSONObject(0).getString("bundleVersion"))
        assertEquals(listOf("biz", "store"), listOf(single.get("bundleName"), single.get("channel")))
    }

    @Test
    fun checkUpdateInstallsTheServersVersion() = runBlocking {
        latest["biz"] = "3.0"
        // The update completes away from this call, so the test polls every 20 ms for up to five
        // seconds until the new meta is installed.
        DRNUpdater.checkUpdateSingleBundle("biz")
        val deadline = System.currentTimeMillis() + 5000
        while (MetaParser.getBundleListResult("biz", "3.0") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // A file path in an installed meta resolves to pkgDir/name/version/path.
        assertEquals("$pkgDir/biz/3.0/index.js", MetaParser.getBundleListResult("biz", "3.0")!!.files.single().path)
    }

    @Test
    fun getBundleAnswersThroughTheCallback() {
        latest["biz"] = "2.0"
        val results = mutableListOf<DRNBundleResult>()
        // An empty name fails as MissParams and a known name succeeds. For a name with no latest
        // version, the server answers code 404, which fails as RequestFail.
        GetBundleProcessor().getBundle("") { results += it }
        GetBundleProcessor().getBundle("biz") { results += it }
        GetBundleProcessor().getBundle("gone") { results += it }

        // The test does not wait after the calls, so each callback must already have run by the
        // time its getBundle returns.
        assertEquals(listOf(GetBundleStatus.MissParams, GetBundleStatus.Success, GetBundleStatus.RequestFail).map { it.status() },
            results.map { it.status })
        // The downloaded index.js holds the bundle name and version, which shows the package was
        // unzipped to the path in the meta.
        assertEquals("biz 2.0", File(results[1].bundleMeta!!.files.single().path!!).readText())
    }

    @Test
    fun metaParserResolvesPathsAgainstEachMeta() {
        // Nothing is installed yet, so the lookup gives null rather than failing.
        assertNull(MetaParser.getBundleListResult("biz", "1.0"))
        write("biz/1.0/meta.json", """{"bundleName":"biz","bundleVersion":"1.0",
            "subModules":[{"name":"sub","version":"2.0","path":"common"},{"name":"gone","version":"1","path":"x"}],
            "files":[{"name":"main","path":"index.js"}],"assets":[{"path":"img/a.png"}]}""")
        write("sub/2.0/meta.json", """{"bundleName":"sub","bundleVersion":"2.0","files":[{"name":"common","path":"common.js"}]}""")

        val meta = MetaParser.getBundleListResult("biz", "1.0")!!
        // A submodule's path names a file in that module's own meta, so common maps to sub 2.0's
        // common.js. gone has no meta on disk and keeps its raw path, x.
        assertEquals(listOf("$pkgDir/sub/2.0/common.js", "x"), meta.subModules.map { it.path })
        assertEquals("$pkgDir/biz/1.0/index.js", meta.files.single().path)
        // Assets resolve the same way files do, against the bundle's own version directory.
        assertEquals("$pkgDir/biz/1.0/img/a.png", meta.assets.single().path)
    }

    /**
     * Parent directories are created first so that nested meta paths can be written.
     */
    private fun write(path: String, text: String) = File(pkgDir, path).apply { parentFile!!.mkdirs() }.writeText(text)

    companion object {
        /** The bundle server's latest version of each bundle; each version is one package. */
        private val latest = ConcurrentHashMap<String, String>()
        // Every query is recorded so tests can read the request bodies; package downloads are not
        // recorded.
        private val requests = CopyOnWriteArrayList<RecordedRequest>()

        private val server: MockWebServer = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // Routes by path: the two query endpoints, /pkg/name/version for packages, and 404
                // for anything else.
                override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                    "/bundle/api/batch/query" -> json(latest.map { (name, version) -> bundle(name, version) }
                        .joinToString(",", """{"bundles":[""", "]}")).also { requests += request }
                    "/bundle/api/single/query" -> {
                        requests += request
                        // peek reads the body without consuming it, so a test can still read the
                        // same body from the recorded request.
                        val query = JSONObject(request.body.peek().readUtf8())
                        val name = query.getString("bundleName")
                        // An empty bundleVersion asks for the latest version. An unknown name then
                        // has no version and gets the 404 answer.
                        val version = query.getString("bundleVersion").ifEmpty { latest[name] }
                        if (version == null) json(null) else json(bundle(name, version))
                    }
                    else -> request.path!!.split("/").let { if (it[1] == "pkg") zip(it[2], it[3]) else MockResponse().setResponseCode(404) }
                }
            }
            // The server is started when the companion initializes, before any setUp reads its
            // URL.
            start()
        }

        // Data is wrapped in an envelope with code 0. When there is nothing to return, the answer
        // is code 404 with no data.
        private fun json(data: String?): MockResponse =
            MockResponse().setBody(if (data == null) """{"code":404}""" else """{"code":0,"data":$data}""")

        // Each bundle lists one package whose url points back at this server's /pkg route.
        private fun bundle(name: String, version: String): String = """{"bundleName":"$name","bundleVersion":"$version",
            "bundleList":[{"name":"$name","version":"$version","url":"${server.url("/pkg/$name/$version")}"}]}"""

        private fun zip(name: String, version: String): MockResponse {
            val buffer = Buffer()
            // use closes the zip stream, which writes the archive's central directory; without
            // that the buffer would not be a valid zip.
            ZipOutputStream(buffer.outputStream()).use { zip ->
                zip.putNextEntry(ZipEntry("meta.json"))
                // The meta lists one file, index.js, whose content is the bundle name followed by
                // its version.
                zip.write("""{"bundleName":"$name","bundleVersion":"$version","files":[{"name":"main","path":"index.js"}]}""".toByteArray())
                zip.putNextEntry(ZipEntry("index.js"))
                zip.write("$name $version".toByteArray())
            }
            return MockResponse().setBody(buffer)
        }
    }
}
