package app.timeline

import app.media.PeriodId

// une periode de la timeline du lecteur
class Period(val id: PeriodId)
