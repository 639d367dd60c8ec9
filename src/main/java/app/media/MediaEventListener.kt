package app.media

// ecouteur des chargements d'une source
fun interface MediaEventListener {
    fun onEvent(index: Int, id: PeriodId?, data: LoadData)
}
